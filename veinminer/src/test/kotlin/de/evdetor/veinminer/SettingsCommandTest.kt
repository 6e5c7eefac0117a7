package de.evdetor.veinminer

import com.mojang.brigadier.builder.LiteralArgumentBuilder.Companion.literal
import de.evdetor.veinminer.command.CommandNodeBuilder
import de.evdetor.veinminer.command.SettingBranchBuilder
import de.evdetor.veinminer.config.BaseConfigManager
import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.data.VeinminerSettings
import kotlin.io.path.deleteIfExists
import kotlin.io.path.readText
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** /veinminer settings: show a setting, change it, save it; refused values change nothing. */
class SettingsCommandTest {
    private val server = VeinminerTestServer.start()
    /**
     * A getter, so it follows VeinminerTestServer.configDir on every use.
     */
    private val dir get() = VeinminerTestServer.configDir

    @AfterEach
    fun defaults() {
        // Deleting the files and reloading brings every setting back to its default for the next
        // test.
        dir.resolve("settings.json").deleteIfExists()
        dir.resolve("enchantment.json").deleteIfExists()
        ConfigManager.reload()
    }

    @Test
    fun metricsIsShownChangedSavedAndKeptOverAReload() {
        assertTrue(server.run("/veinminer settings metrics").contains("metrics is currently set to true"))
        assertTrue(server.run("/veinminer settings metrics false").contains("metrics set to false"))
        // The change is written to settings.json at once, before any reload.
        assertTrue(dir.resolve("settings.json").readText().contains("\"metrics\": false"))
        server.run("/veinminer reload")
        assertTrue(server.run("/veinminer settings metrics").contains("metrics is currently set to false"))
    }

    @Test
    fun anIntEnchantmentSettingIsSavedWithTheRestartNoteAndRefusedBelowZero() {
        assertTrue(server.run("/veinminer settings maxLevel 3").contains("maxLevel set to 3 (takes effect after a restart)"))
        val saved = dir.resolve("enchantment.json").readText()
        assertTrue(saved.contains("\"maxLevel\": 3"))
        // Integer arguments are bounded at 0, so -1 is refused by the parser and neither the value
        // nor enchantment.json changes.
        assertTrue(server.run("/veinminer settings maxLevel -1").contains("command error: Integer must not be less than 0, found -1"))
        assertEquals(3, ConfigManager.enchantSettings.maxLevel)
        assertEquals(saved, dir.resolve("enchantment.json").readText())
    }

    @Test
    fun aStringSettingTakesTheRestOfTheLineAndABooleanOneTrueOrFalse() {
        // The string argument takes the rest of the line, spaces included. Enchantment settings,
        // like treasure, answer with the restart note.
        assertTrue(server.run("/veinminer settings fallback Vein mine all").contains("fallback set to Vein mine all (takes effect after a restart)"))
        assertTrue(server.run("/veinminer settings treasure true").contains("treasure set to true (takes effect after a restart)"))
        val saved = dir.resolve("enchantment.json").readText()
        assertTrue(saved.contains("\"fallback\": \"Vein mine all\"") && saved.contains("\"treasure\": true"), saved)
    }

    @Test
    fun anInvalidBooleanIsRefusedAndNothingIsSaved() {
        server.run("/veinminer settings metrics true")
        val saved = dir.resolve("settings.json").readText()
        // maybe is refused while parsing, so metrics stays true and settings.json is unchanged.
        assertTrue(server.run("/veinminer settings metrics maybe").contains("command error: Invalid bool, expected true or false but found 'maybe'"))
        assertTrue(ConfigManager.settings.metrics)
        assertEquals(saved, dir.resolve("settings.json").readText())
    }

    @Test
    fun theConfigIsSavedBeforeTheChangeIsReported() {
        // The replacement bridge reads everything through ConfigManager, but its save only prints
        // "saved". That makes the order of saving and reporting visible in the output. The finally
        // block puts ConfigManager back.
        ActiveConfig.bridge = object : BaseConfigManager<VeinminerSettings>() {
            override val configDir get() = ConfigManager.configDir
            override val settings get() = ConfigManager.settings
            override val enchantSettings get() = ConfigManager.enchantSettings
            override val groupsRaw get() = ConfigManager.groupsRaw
            override fun save() = println("saved")
        }
        try {
            val out = server.run("/veinminer settings weight 5")
            // The range starts at 0, so a missing "saved" (index -1) fails too, as does a "saved"
            // printed after the reply.
            assertTrue(out.indexOf("saved") in 0 until out.indexOf("weight set to 5"), out)
        } finally {
            ActiveConfig.bridge = ConfigManager
        }
    }

    @Test
    fun aSettingWithoutAValueIsShownAsUnset() {
        val node = literal<CommandSourceStack>("unsetting")
        // Builds a branch for a String setting whose getter gives null and applies it to a fresh
        // literal, which is then registered as /unsetting.
        SettingBranchBuilder<String>("note", typeOf<String>(), { null }, { _, _ -> }, false)(CommandNodeBuilder(node))
        server.dispatcher.register(node)
        assertTrue(server.run("/unsetting").contains("note is currently set to unset"))
    }
}

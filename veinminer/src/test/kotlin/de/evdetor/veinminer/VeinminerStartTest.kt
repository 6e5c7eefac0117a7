/*
 * Tests Veinminer's config start-up, reload, list parsing, toggling and TriState handling against
 * one server and the real config files it reads. With the PER_CLASS lifecycle a single test
 * instance starts the server once, and every test shares ConfigManager's global state and the
 * config folder. defaults() first saves an empty group list. Any test that changes the config root
 * or the groups puts them back before it ends, so test order does not matter.
 */
package de.evdetor.veinminer

import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.config.IdentifierConfigSerializer
import de.evdetor.veinminer.config.MaterialType
import de.evdetor.veinminer.data.TriState
import de.evdetor.veinminer.utils.json
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import net.minecraft.resources.Identifier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

/** Veinminer's start, its config files, /veinminer reload and /veinminer toggle. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class VeinminerStartTest {
    private val server = VeinminerTestServer.start()
    /**
     * This is a getter, so it follows configDir rather than holding one fixed path.
     */
    private val dir get() = VeinminerTestServer.configDir

    @BeforeAll
    fun defaults() {
        ConfigManager.groupsRaw.clear()
        ConfigManager.save()
    }

    @Test
    fun firstStartCreatesTheConfigFilesAndALaterStartReadsThem() {
        val fresh = VeinminerTestServer.configRoot.resolve("fresh")
        // Points the config root at an empty folder, so reload has to create every file there.
        System.setProperty("stubs.configDir", fresh.toString())
        try {
            ConfigManager.reload(false)
            for (file in listOf("settings.json", "enchantment.json", "groups.json")) assertTrue(fresh.resolve("veinminer/$file").exists(), file)
            assertTrue(fresh.resolve("veinminer/settings.json").readText().contains("\"metrics\": true"))
            // Only maxLevel is given, so the second reload must pick up 4 from this file.
            fresh.resolve("veinminer/enchantment.json").writeText("""{"maxLevel": 4}""")
            ConfigManager.reload(false)
            assertEquals(4, ConfigManager.enchantSettings.maxLevel)
        } finally {
            // Restoring the shared root and reloading in finally keeps later tests on the shared
            // folder, even if an assertion fails.
            System.setProperty("stubs.configDir", VeinminerTestServer.configRoot.toString())
            ConfigManager.reload()
        }
    }

    @Test
    fun reloadReadsAnEditedFileAndFallsBackOnABrokenOne() {
        dir.resolve("settings.json").writeText("""{"metrics": false}""")
        assertTrue(server.run("/veinminer reload").contains("Veinminer config reloaded!"))
        assertFalse(ConfigManager.settings.metrics)

        // Truncated JSON. The reload still completes, metrics falls back to true, and the broken
        // file is left as written.
        dir.resolve("settings.json").writeText("""{"metrics": fals""")
        val out = server.run("/veinminer reload")
        assertTrue(out.contains("Failed to load settings.json config"))
        assertTrue(out.contains("Veinminer config reloaded!"))
        assertTrue(ConfigManager.settings.metrics)
        assertEquals("""{"metrics": fals""", dir.resolve("settings.json").readText())
    }

    @Test
    fun reloadExpandsTagsAndLeavesOutUnknownBlocks() {
        // The logs tag should expand to three logs and "minecraft:nope" should be dropped. "stone"
        // has no namespace and resolves to minecraft:stone.
        dir.resolve("groups.json").writeText("""[{"name": "wood", "blocks": ["#minecraft:logs", "minecraft:nope", "stone"], "tools": ["#minecraft:axes"]}]""")
        server.run("/veinminer reload")
        val group = ConfigManager.groups.single()
        assertEquals(setOf("oak_log", "spruce_log", "birch_log", "stone").map(Identifier::withDefaultNamespace).toSet(), group.parsedBlocks)
        assertEquals(3, group.parsedTools.size)
        // Clears the group so later tests see none.
        ConfigManager.groupsRaw.clear()
        ConfigManager.save()
    }

    @Test
    fun listParsingReportsUnknownIdsTagsAndUnparsableEntries() {
        // The pickaxes tag should expand to four items. The unparsable id and the unknown tag
        // should both land in invalid rather than being dropped.
        val parsed = IdentifierConfigSerializer.parseList(setOf("#minecraft:pickaxes", "minecraft:stick", "Not An Id", "#minecraft:nothing", "minecraft:stone"), MaterialType.ITEM)
        assertEquals(setOf("wooden_pickaxe", "stone_pickaxe", "iron_pickaxe", "diamond_pickaxe", "stick", "stone").map(Identifier::withDefaultNamespace).toSet(), parsed.valid)
        assertEquals(setOf("Not An Id", "#minecraft:nothing"), parsed.invalid)
    }

    @Test
    fun toggleFlipsVeinminingAndSaysTheNewState() {
        // Toggling twice ends enabled, the same as the start, so later tests still run with
        // veinmining on.
        assertTrue(server.run("/veinminer toggle").contains("Veinminer functions disabled"))
        assertFalse(Veinminer.active)
        assertTrue(server.run("/veinminer toggle").contains("Veinminer functions enabled"))
        assertTrue(Veinminer.active)
    }

    @Test
    fun triStateParsesNamesAndBooleansAndReadsLeniently() {
        assertEquals(TriState.ON, TriState.parse("TRUE"))
        assertEquals(TriState.OFF, TriState.parse("false"))
        assertEquals(TriState.INVERTED, TriState.parse("Inverted"))
        // Names are matched case-insensitively but not trimmed, so " on" gives null.
        assertNull(TriState.parse(" on"))
        assertEquals("\"inverted\"", json.encodeToString(TriState.serializer(), TriState.INVERTED))
        assertEquals(TriState.ON, json.decodeFromString(TriState.serializer(), "true"))
        // Decoding is lenient: an unknown name becomes OFF instead of throwing.
        assertEquals(TriState.OFF, json.decodeFromString(TriState.serializer(), "\"bogus\""))
    }
}

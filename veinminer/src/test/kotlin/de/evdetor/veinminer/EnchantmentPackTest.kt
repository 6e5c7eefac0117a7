package de.evdetor.veinminer

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.io.path.createFile
import kotlin.io.path.deleteExisting
import kotlin.io.path.exists
import kotlin.io.path.isRegularFile
import kotlin.io.path.readText
import kotlin.io.path.relativeTo
import kotlin.io.path.writeText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

/** The enchantment datapack the server gets at start and on /reload. */
class EnchantmentPackTest {
    private val server = VeinminerTestServer.start()
    /**
     * A getter, so every use resolves the folder from the current configDir.
     */
    private val root get() = VeinminerTestServer.configDir.resolve("datapack")
    /**
     * The line reloadPacks prints for a pack: its title and its root path.
     */
    private val listed get() = "data pack \"Veinminer Enchantment\": $root"

    /** Writes the enchantment settings, then reloads the config and the packs as a user would. */
    private fun reloadWith(settings: String): String {
        VeinminerTestServer.configDir.resolve("enchantment.json").writeText(settings)
        // The config must be reread first, so that the following /reload regenerates the pack from
        // the new settings. Only the /reload output is returned.
        server.run("/veinminer reload")
        return server.run("/reload")
    }

    /**
     * Maps each file's path, relative to dir, to its parsed JSON. Comparing the maps ignores
     * whitespace and walk order, and trimming '/' makes zip and folder paths alike.
     */
    private fun files(dir: Path) = Files.walk(dir).use { walk -> walk.filter { it.isRegularFile() }.toList().associate { it.relativeTo(dir).toString().trimStart('/') to Json.parseToJsonElement(it.readText()) } }

    @AfterEach
    fun defaults() {
        reloadWith("{}")
    }

    @Test
    fun theDefaultPackIsListedAndAgreesWithTheBundledZip() {
        assertTrue(reloadWith("{}").contains(listed))
        val zip = Paths.get(javaClass.classLoader.getResource("datapacks/Veinminer.zip")!!.toURI())
        // use closes the zip file system after the comparison.
        FileSystems.newFileSystem(zip).use { assertEquals(files(it.getPath("/")), files(root)) }
    }

    @Test
    fun reloadingThePacksRegeneratesTheDefinitionWithTheNewMaxLevel() {
        assertTrue(reloadWith("""{"maxLevel": 3}""").contains(listed))
        val definition = Json.parseToJsonElement(root.resolve("data/veinminer/enchantment/veinminer.json").readText()).jsonObject
        assertEquals(3, definition["max_level"]!!.jsonPrimitive.int)
    }

    @Test
    fun eachTagIsWrittenOnlyWhileItsSettingIsOn() {
        reloadWith("""{"inEnchantingTable": false, "tradeable": false, "lootable": false, "treasure": true}""")
        val tags = root.resolve("data/minecraft/tags/enchantment")
        // Three tag settings are off and only treasure is on, so the folder holds just
        // treasure.json.
        assertEquals(listOf("treasure.json"), Files.list(tags).use { list -> list.map { it.fileName.toString() }.toList() })
    }

    @Test
    fun aFailedGenerationIsLoggedAndTheServerGoesOnWithoutThePack() {
        // A plain file where the folder belongs makes the generation fail.
        root.toFile().deleteRecursively()
        root.createFile()
        val errors = ByteArrayOutputStream()
        val saved = System.err
        System.setErr(PrintStream(errors, true))
        val out = try { server.run("/reload") } finally { System.setErr(saved) }
        // The file is deleted again so the @AfterEach reload can write the pack.
        root.deleteExisting()
        assertTrue(out.contains("no data packs"))
        assertFalse(out.contains(listed))
        assertTrue(errors.toString().contains("Failed to generate enchantment datapack! Veinmine enchantment will be missing"))
        assertFalse(root.exists())
    }
}

/*
 * Tests the daily statistics report. ServerMetrics.payload builds the report from a config, a
 * platform name, an integrated flag and an enchantment-version supplier, and returns a function of
 * the server id. Metrics.flatten turns nested settings into dotted keys, and Metrics.start reads
 * or repairs the state file that holds the id. EventState.enchantmentActive is global, so the test
 * that changes it restores the old value.
 */
package de.evdetor.veinminer

import de.evdetor.veinminer.config.BaseConfigManager
import de.evdetor.veinminer.config.Group
import de.evdetor.veinminer.data.VeinminerEnchantSettings
import de.evdetor.veinminer.data.VeinminerSettings
import de.evdetor.veinminer.event.EventState
import de.evdetor.veinminer.utils.ServerMetrics
import java.nio.file.Files
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.slf4j.helpers.NOPLogger

/** The daily statistics report: its payload, the flattening of settings and the state file. */
class MetricsTest {
    /**
     * A fixed config with two groups and maxLevel 3. save does nothing, so no test here writes
     * config files.
     */
    private val config = object : BaseConfigManager<VeinminerSettings>() {
        override val configDir = VeinminerTestServer.configRoot
        override val settings = VeinminerSettings()
        override val enchantSettings = VeinminerEnchantSettings(maxLevel = 3)
        override val groupsRaw = mutableListOf(Group("ores"), Group("wood"))
        override fun save() {}
    }

    init {
        VeinminerTestServer.start()
    }

    @Test
    fun reportHoldsVersionsSettingsAndGroupsAndTheEnchantmentOnlyWhileActive() {
        val before = EventState.enchantmentActive
        try {
            EventState.enchantmentActive = false
            // The supplier gives enchantVersion "4". With the enchantment inactive the report has
            // neither enchantVersion nor enchantSettings, the settings object is empty and groups
            // counts the two groups.
            val report = ServerMetrics.payload(config, "fabric", true) { "4" }("0123456789abcdef")
            assertEquals(Json.parseToJsonElement("""{"id": "0123456789abcdef", "platform": "fabric", "integrated": true, "mcVersion": "1.21.1", "version": "2.0.0", "settings": {}, "groups": 2}"""), report)
            EventState.enchantmentActive = true
            val active = ServerMetrics.payload(config, "fabric", true) { "4" }("0123456789abcdef")
            assertEquals("4", active["enchantVersion"]!!.jsonPrimitive.content)
            // All eleven enchantment settings are reported, with their values as strings, so
            // maxLevel 3 arrives as "3".
            assertEquals(setOf("maxLevel", "weight", "minCost", "minCostPerLevel", "maxCost", "maxCostPerLevel", "anvilCost", "inEnchantingTable", "tradeable", "lootable", "treasure"), active["enchantSettings"]!!.jsonObject.keys)
            assertEquals("3", active["enchantSettings"]!!.jsonObject["maxLevel"]!!.jsonPrimitive.content)
            // A supplier that gives null leaves enchantVersion out even while the enchantment is
            // active.
            assertTrue("enchantVersion" !in ServerMetrics.payload(config, "fabric", true) { null }("0123456789abcdef"))
        } finally {
            EventState.enchantmentActive = before
        }
    }

    @Test
    fun flattenJoinsNestedKeysKeepsNullsAndSkipsArraysAndExcludedPaths() {
        val nested = Json.parseToJsonElement("""{"a": {"b": 1, "c": [1, 2], "d": null, "e": {"f": true}}, "g": false, "h": "x"}""")
        // Worked example: a.b becomes "1", the array a.c is dropped, a.d stays null, and excluding
        // a.e drops a.e.f with it. g becomes "false" and the excluded h is gone, so numbers and
        // booleans end up as strings.
        assertEquals(Json.parseToJsonElement("""{"a.b": "1", "a.d": null, "g": "false"}"""), Metrics.flatten(nested, setOf("a.e", "h")))
    }

    @Test
    fun stateFileKeepsAValidIdAndReplacesAMissingOrMalformedOne() {
        val dir = Files.createTempDirectory("metrics-state")
        val kept = dir.resolve("kept.json").apply { writeText("""{"id": "0123456789abcdef", "lastReport": 5}""") }
        val short = dir.resolve("short.json").apply { writeText("""{"id": "abc"}""") }
        val broken = dir.resolve("broken.json").apply { writeText("not json") }
        // Each file gets its own start, named after its path. The send callback throws if it is
        // ever called.
        for (file in listOf(kept, short, broken)) Metrics.start("test-$file", file, NOPLogger.NOP_LOGGER, "", { false }) { error("not sent") }
        for (file in listOf(short, broken)) {
            val deadline = System.currentTimeMillis() + 5000
            // The state is rewritten in the background, so the test polls every 20 ms, for at most
            // five seconds, until lastReport appears.
            while ("lastReport" !in file.readText() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // A replacement id is 16 lowercase hex characters. "abc" is too short and "not json"
            // cannot be parsed, so both files get one.
            assertTrue(Json.parseToJsonElement(file.readText()).jsonObject["id"]!!.jsonPrimitive.content.matches(Regex("[0-9a-f]{16}")), file.readText())
        }
        // A file whose id is valid is left byte for byte as written, lastReport included.
        assertEquals("""{"id": "0123456789abcdef", "lastReport": 5}""", kept.readText())
    }
}

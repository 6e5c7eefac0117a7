/*
 * Writes a data pack for the veinmine enchantment from the current enchant settings. generate
 * reads ConfigManager.enchantSettings once, then writes pack.mcmeta, the enchantment definition
 * and one tag file per entry of tags into a single root folder, which it returns. Every file goes
 * through the private Path.write helper, which creates missing folders and overwrites existing
 * files. A tag whose setting is off has its file deleted, so regenerating after a change leaves no
 * stale tag behind.
 */
package de.evdetor.veinminer

import de.evdetor.veinminer.config.ConfigManager
import de.evdetor.veinminer.data.VeinminerEnchantSettings
import de.evdetor.veinminer.utils.json
import java.nio.file.Path
import kotlin.io.path.createParentDirectories
import kotlin.io.path.deleteIfExists
import kotlin.io.path.writeText
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The veinmine enchantment as a datapack, written from [ConfigManager.enchantSettings].
 */
object EnchantmentPack {
    /**
     * Listed in each enabled tag's values; it must match the namespace and file name of the
     * definition written to data/veinminer/enchantment/veinminer.json.
     */
    private const val ENCHANTMENT = "veinminer:veinminer"

    /** The data-pack format of Minecraft 1.21 and 1.21.1, whose enchantment files this pack is written in; also the pack's version in the statistics. */
    const val PACK_FORMAT = 48

    /** The enchantment tags and the settings that put the enchantment in them. */
    private val tags = mapOf<String, (VeinminerEnchantSettings) -> Boolean>(
        "in_enchanting_table" to { it.inEnchantingTable },
        "tradeable" to { it.tradeable },
        "on_random_loot" to { it.lootable },
        "treasure" to { it.treasure },
    )

    /** Writes the pack into `<configDir>/datapack` and returns that folder. */
    fun generate(configDir: Path): Path {
        // Read once, so every file below comes from the same settings object.
        val settings = ConfigManager.enchantSettings
        val root = configDir.resolve("datapack")
        root.resolve("pack.mcmeta").write(buildJsonObject {
            putJsonObject("pack") {
                put("pack_format", PACK_FORMAT)
                put("description", "Veinminer enchantment")
            }
        })
        // The costs grow linearly by level: with minCost 15 and minCostPerLevel 9, level 3 needs
        // 15 + 2 × 9 = 33.
        root.resolve("data/veinminer/enchantment/veinminer.json").write(buildJsonObject {
            putJsonObject("description") {
                put("translate", "enchantment.veinminer.veinminer")
                put("fallback", settings.fallback)
            }
            put("supported_items", settings.supportedItems)
            put("weight", settings.weight)
            put("max_level", settings.maxLevel)
            putJsonObject("min_cost") {
                put("base", settings.minCost)
                put("per_level_above_first", settings.minCostPerLevel)
            }
            putJsonObject("max_cost") {
                put("base", settings.maxCost)
                put("per_level_above_first", settings.maxCostPerLevel)
            }
            put("anvil_cost", settings.anvilCost)
            // The enchantment applies only while the item is in the main hand.
            putJsonArray("slots") { add("mainhand") }
        })
        // deleteIfExists does nothing when the file is absent. Turning treasure off, for example,
        // removes a treasure.json left by an earlier run.
        for ((tag, enabled) in tags) {
            val file = root.resolve("data/minecraft/tags/enchantment/$tag.json")
            if (enabled(settings)) file.write(buildJsonObject { putJsonArray("values") { add(ENCHANTMENT) } }) else file.deleteIfExists()
        }
        return root
    }

    /**
     * Parent folders are created first, because writeText fails when the folder is missing.
     */
    private fun Path.write(content: JsonObject) {
        createParentDirectories()
        writeText(json.encodeToString(JsonObject.serializer(), content))
    }
}

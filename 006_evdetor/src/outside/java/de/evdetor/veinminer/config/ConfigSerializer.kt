/*
 * Turns raw config strings into sets of class_2960 keys, checked against the running server's item
 * or block registries. parseList hands each entry to parseEntry and sorts the results into
 * recognised keys and rejected strings, returning both in ParsedData. An entry starting with "#"
 * names a tag and expands to all of its members. Any other entry is kept only if the chosen
 * registry contains it. Registry access goes through Silk.server, so parsing needs a running
 * server.
 */
package de.evdetor.veinminer.config

import de.evdetor.veinminer.VeinMinerEvent
import de.evdetor.veinminer.Veinminer
import net.minecraft.class_2960
import net.minecraft.class_6862
import net.minecraft.class_7924
import net.silkmc.silk.core.Silk

object ConfigSerializer {
    /**
     * Parses a list of raw Strings as Minecraft Material Locations
     */
    fun parseList(rawList: Set<String>, type: MaterialType): ParsedData {
        val parsed = mutableSetOf<class_2960>()
        val invalid = mutableSetOf<String>()
        for (raw in rawList) {
            val entries = parseEntry(raw, type)
            // Null means the server registries could not be reached, so the entry is skipped and
            // goes into neither set of the result.
            if (entries == null) {
                Veinminer.LOGGER.warn("Failed to access server registry! Cannot parse config, Veinminer will be inactive!")
                continue
            }
            // Empty covers a malformed id, an id missing from the registry, or a tag that yields
            // no members.
            if (entries.isEmpty()) {
                invalid += raw
                Veinminer.LOGGER.warn("Invalid ${type.name.lowercase()} entry in config: $raw")
            } else {
                parsed += entries
            }
        }
        return ParsedData(parsed, invalid)
    }

    private fun parseEntry(raw: String, type: MaterialType): Set<class_2960>? {
        val isTag = raw.startsWith("#")
        // Drops the "#" marker, so "#minecraft:logs" is parsed as "minecraft:logs".
        val raw = if (isTag) raw.substring(1) else raw
        // A malformed id is reported as invalid without contacting the server.
        val key = class_2960.method_12829(raw) ?: return emptySet()
        if (isTag) {
            return when (type) {
                MaterialType.ITEM -> {
                    val tag = class_6862.method_40092(class_7924.field_41197, key)
                    Silk.server?.method_30611()
                        ?.method_30530(class_7924.field_41197)
                        ?.method_40286(tag)
                        ?.map { VeinMinerEvent.key(it.comp_349().method_7854()) }
                        ?.toSet()
                }

                MaterialType.BLOCK -> {
                    val tag = class_6862.method_40092(class_7924.field_41254, key)
                    Silk.server?.method_30611()
                        ?.method_30530(class_7924.field_41254)
                        ?.method_40286(tag)
                        ?.map { VeinMinerEvent.key(it.comp_349()) }
                        ?.toSet()
                }
            }
        } else {
            val access = Silk.server?.method_30611() ?: return null
            val reg = if (type == MaterialType.BLOCK) access.method_30530(class_7924.field_41254) else access.method_30530(class_7924.field_41197)
            // Plain ids must already exist in the registry that matches the type.
            return if (reg.method_10250(key)) setOf(key) else emptySet()
        }
    }

    enum class MaterialType {
        ITEM, BLOCK
    }

    /**
     * Holds the accepted keys together with the raw strings that were rejected, so callers can
     * report them.
     */
    data class ParsedData(val parsed: Set<class_2960>, val invalid: Set<String>)

}

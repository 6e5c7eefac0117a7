/*
 * Turns raw config strings into sets of block or item ids and splits them into valid and invalid
 * entries. parseList passes each string to parseEntry, which treats a leading '#' as a tag and
 * expands it through the running server's registry, or otherwise checks that a single id exists. A
 * null result means the server or registry was unreachable, an empty set marks the entry invalid,
 * and any other set is merged into the valid entries.
 */
package de.evdetor.veinminer.config

import de.evdetor.veinminer.command.ActiveHost
import de.evdetor.veinminer.utils.mcServer
import net.minecraft.class_2960
import net.minecraft.class_6862
import net.minecraft.class_7923
import net.minecraft.class_7924

object IdentifierConfigSerializer : ConfigSerializer<class_2960> {
    override fun parseList(rawList: Set<String>, type: MaterialType): ParsedData<class_2960> {
        val validEntries = mutableSetOf<class_2960>()
        val invalidEntries = mutableSetOf<String>()
        val logger = ActiveHost.host.logger

        for (entry in rawList) {
            val resolved = parseEntry(entry, type)
            when {
                // A null result is only logged: the entry goes into neither set, and the warning
                // repeats for each such entry.
                resolved == null -> logger.warn("Failed to access server registry! Cannot parse config, Veinminer will be inactive!")
                resolved.isEmpty() -> {
                    invalidEntries += entry
                    logger.warn("Invalid ${type.name.lowercase()} entry in config: $entry")
                }
                else -> validEntries += resolved
            }
        }

        return ParsedData(validEntries, invalidEntries)
    }

    private fun parseEntry(entry: String, type: MaterialType): Set<class_2960>? {
        val isTag = entry.startsWith("#")
        // For example, "#logs" gives isTag true and clean "logs", while "stone" is kept as it is.
        val clean = if (isTag) entry.substring(1) else entry

        // Text that method_12829 cannot parse yields an empty set, so it is reported as invalid
        // without querying the server.
        val id = class_2960.method_12829(clean) ?: return emptySet()

        if (isTag) {
            // Reference actual tags
            return when (type) {
                MaterialType.BLOCK -> {
                    val tagKey = class_6862.method_40092(class_7924.field_41254, id)
                    // Each tag member is mapped back to its id; if any call in this chain yields
                    // null, the whole result is null and parseList handles it like an unreachable
                    // registry.
                    mcServer?.method_30611()
                        ?.method_30530(class_7924.field_41254)
                        ?.method_40286(tagKey)?.mapTo(mutableSetOf(), { class_7923.field_41175.method_10221(it.comp_349()) })
                }

                MaterialType.ITEM -> {
                    val tagKey = class_6862.method_40092(class_7924.field_41197, id)
                    mcServer?.method_30611()
                        ?.method_30530(class_7924.field_41197)
                        ?.method_40286(tagKey)?.mapTo(mutableSetOf(), { class_7923.field_41178.method_10221(it.comp_349()) })
                }
            }
        } else {
            // Check if it is a single material
            return when (type) {
                MaterialType.BLOCK -> {
                    // A missing server or registry returns null straight out of parseEntry, while
                    // an id the registry lacks gives an empty set.
                    val registry = mcServer?.method_30611()?.method_30530(class_7924.field_41254) ?: return null
                    if (registry.method_10250(id)) setOf(id) else emptySet()
                }

                MaterialType.ITEM -> {
                    val registry = mcServer?.method_30611()?.method_30530(class_7924.field_41197) ?: return null
                    if (registry.method_10250(id)) setOf(id) else emptySet()
                }
            }
        }
    }
}

package de.evdetor.veinminer.pattern

import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

/**
 * Shared helpers for parsing, resolving and applying client pattern block filters.
 */
object BlockFilter {

    /** Maximum number of entries accepted from the client. */
    const val MAX_ENTRIES = 64

    /** Maximum accepted length of a single entry. */
    const val MAX_ENTRY_LENGTH = 128

    /** A validated client filter ready for application. */
    data class ClientFilter(val blocks: Set<ResourceLocation>, val combine: Boolean)

    /** Whether [raw] is a tag entry instead of a block id. */
    fun isTag(raw: String) = raw.startsWith("#")

    /** Parses the block or tag id out of a raw entry, null if invalid. */
    fun parse(raw: String): ResourceLocation? = ResourceLocation.tryParse(raw.trim().removePrefix("#"))

    /** Whether a raw entry is a non-blank, well-formed resource location within the size limit. */
    fun isValidEntry(raw: String) = raw.isNotBlank() && raw.length <= MAX_ENTRY_LENGTH && parse(raw) != null

    /** Normalized form of a raw entry, null if it is not a valid resource location. */
    fun normalize(raw: String): String? {
        val id = parse(raw) ?: return null
        // Tag detection checks the trimmed entry, because parse trims too. For example, "
        // #minecraft:logs " becomes "#minecraft:logs", and "stone" becomes "minecraft:stone".
        return if (isTag(raw.trim())) "#$id" else id.toString()
    }

    /** The block tag key for a raw entry id. */
    fun tagKey(id: ResourceLocation): TagKey<Block> = TagKey.create(Registries.BLOCK, id)

    /** Resolves a single raw entry to concrete block ids. Empty if invalid or unknown. */
    fun resolveEntry(raw: String): Set<ResourceLocation> {
        val id = parse(raw) ?: return emptySet()
        return if (isTag(raw.trim())) {
            // An unknown tag resolves to an empty set rather than failing. The linked set keeps
            // registry order and drops duplicates.
            BuiltInRegistries.BLOCK.getTagOrEmpty(tagKey(id))
                .mapTo(linkedSetOf()) { BuiltInRegistries.BLOCK.getKey(it.value()) }
        } else {
            // Only registered ids pass, so unknown blocks never enter the result.
            if (BuiltInRegistries.BLOCK.containsKey(id)) setOf(id) else emptySet()
        }
    }

    /** Resolves raw entries to concrete block ids, skipping invalid or unknown entries. */
    fun resolve(entries: Collection<String>): Set<ResourceLocation> =
        entries.flatMapTo(linkedSetOf()) { resolveEntry(it) }

    /**
     * Applies [filter] to the natural match [targets] starting from [origin].
     *
     * Returns the allowed block set, or null when [origin] is not part of the filter.
     * With no filter, [targets] are allowed as is.
     */
    fun apply(
        filter: ClientFilter?,
        origin: ResourceLocation,
        targets: Set<ResourceLocation>,
        allowCombine: Boolean,
        canCombine: (ResourceLocation) -> Boolean,
    ): Set<ResourceLocation>? {
        // Without a filter, the same targets set is returned unchanged.
        if (filter == null) return targets
        // Null means the origin is excluded. Callers must tell this apart from an empty set.
        if (origin !in filter.blocks) return null

        // Combining needs both the client flag and allowCombine. Otherwise the filter can only
        // narrow the targets, never add blocks to them.
        return if (filter.combine && allowCombine) {
            // The filter's blocks become the allowed set: the origin plus every combinable block.
            filter.blocks.filterTo(linkedSetOf()) { it == origin || canCombine(it) }
        } else {
            // Only targets that are also part of the filter are allowed.
            targets.filterTo(linkedSetOf()) { it in filter.blocks }
        }
    }
}

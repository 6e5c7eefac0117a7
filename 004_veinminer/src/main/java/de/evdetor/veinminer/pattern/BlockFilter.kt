package de.evdetor.veinminer.pattern

import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

/**
 * Helpers for a block filter: a list of block ids or tags such as
 * `minecraft:stone` or `#minecraft:logs`, plus whether the matching blocks may be combined.
 */
object BlockFilter {
    /** Maximum number of entries in a filter. */
    const val MAX_ENTRIES = 64

    /** Maximum length of a single entry string. */
    const val MAX_ENTRY_LENGTH = 128

    /** Whether an entry refers to a block tag (`#namespace:path`) instead of a single block. */
    fun isTag(raw: String): Boolean = raw.startsWith("#")

    /** Parses the identifier part of an entry, dropping the leading `#` marker of a tag. */
    fun parse(raw: String): Identifier? = Identifier.tryParse(raw.trim().removePrefix("#"))

    /** Whether the string is acceptable to store in the filter. */
    fun isValidEntry(raw: String): Boolean =
        raw.isNotBlank() && raw.length <= MAX_ENTRY_LENGTH && parse(raw) != null

    /** Normalizes an accepted entry (trims it and re-adds the tag marker), or null when invalid. */
    fun normalize(raw: String): String? {
        val id = parse(raw) ?: return null
        // The tag check uses the trimmed string because parse trims too, so " #minecraft:logs"
        // normalizes to "#minecraft:logs".
        return if (isTag(raw.trim())) "#$id" else id.toString()
    }

    fun tagKey(id: Identifier): TagKey<Block> = TagKey.create(Registries.BLOCK, id)

    /** Resolves a single entry to the concrete block ids it represents (a plain block or all members of a tag). */
    fun resolveEntry(raw: String): Set<Identifier> {
        // An entry that does not parse resolves to nothing, so it adds no blocks to the filter.
        val id = parse(raw) ?: return emptySet()
        return if (isTag(raw.trim())) {
            // An unknown tag yields an empty set instead of an error.
            BuiltInRegistries.BLOCK.getTagOrEmpty(tagKey(id))
                .mapTo(LinkedHashSet()) { BuiltInRegistries.BLOCK.getKey(it.value()) }
        } else {
            // Unregistered block ids are dropped, so the result holds only blocks that exist.
            if (BuiltInRegistries.BLOCK.containsKey(id)) setOf(id) else emptySet()
        }
    }

    /** Expands all entries of a filter to the set of concrete block ids they allow. */
    fun resolve(entries: Collection<String>): Set<Identifier> = entries.flatMapTo(LinkedHashSet()) { resolveEntry(it) }

    /**
     * A client's filter resolved into plain data: the allowed concrete block ids and
     * whether matching blocks may be combined with the origin.
     */
    data class ClientFilter(val blocks: Set<Identifier>, val combine: Boolean)

    /**
     * Restricts [targets] to what the client's [filter] allows, or returns null when
     * [origin] itself is not allowed.
     *
     * - No filter at all changes nothing.
     * - Otherwise only allowed blocks are kept.
     * - In combine mode (only when [allowCombine] is set) the filter's blocks are taken instead
     *   of [targets], limited to the origin and those accepted by [canCombine].
     */
    fun apply(
        filter: ClientFilter?,
        origin: Identifier,
        targets: Set<Identifier>,
        allowCombine: Boolean,
        canCombine: (Identifier) -> Boolean,
    ): Set<Identifier>? {
        if (filter == null) return targets
        /**
         * Null means the origin was rejected, which differs from an empty set of allowed targets.
         */
        if (origin !in filter.blocks) return null
        return if (filter.combine && allowCombine) {
            // Candidates come from the filter, so they can include blocks not in targets. The
            // origin is kept without consulting canCombine.
            filter.blocks.filterTo(LinkedHashSet()) { it == origin || canCombine(it) }
        } else {
            // The filter only removes entries, keeping the targets' order.
            targets.filterTo(LinkedHashSet()) { it in filter.blocks }
        }
    }
}

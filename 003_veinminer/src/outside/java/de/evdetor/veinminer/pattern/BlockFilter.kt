package de.evdetor.veinminer.pattern

import net.minecraft.class_2248
import net.minecraft.class_2960
import net.minecraft.class_6862
import net.minecraft.class_7923
import net.minecraft.class_7924

/**
 * Pure helpers for per-block mining restrictions.
 *
 * A filter lets a player limit which block types VeinMiner may traverse. Each configured entry
 * is either an exact block id or, prefixed with `#`, an [class_6862] tag (e.g. `#minecraft:logs`
 * or `#c:ores`). Resolution to concrete block ids happens against the live registries so tags
 * follow resource-pack/mod data without any hardcoded lists.
 */
object BlockFilter {

    /** Registry key of the block registry, used to build block tag keys. */
    private val BLOCK_TAG_REGISTRY = class_7924.field_41254

    /** Hard cap on configured filter entries. */
    const val MAX_ENTRIES = 64

    /** Hard cap on the length of a single entry string. */
    const val MAX_ENTRY_LENGTH = 128

    /** Client-side view of the active filter. */
    data class ClientFilter(val blocks: Set<class_2960>, val combine: Boolean)

    fun isTag(raw: String): Boolean = raw.startsWith("#")

    /** Parse `block` or `#tag` into a resource location, or null if malformed. */
    fun parse(raw: String): class_2960? = class_2960.method_12829(raw.trim().removePrefix("#"))

    /** True when [raw] is non-blank, within the length cap and parses to a syntactically valid id. */
    fun isValidEntry(raw: String): Boolean {
        /**
         * The cap applies to the untrimmed length, so surrounding whitespace counts toward the 128
         * characters.
         */
        if (raw.isBlank() || raw.length > MAX_ENTRY_LENGTH) return false
        return parse(raw) != null
    }

    /**
     * Normalize an entry to a stable string form: a plain id for blocks (`minecraft:stone`) and
     * a `#`-prefixed id for tags (`#minecraft:logs`). Returns null if the entry doesn't parse.
     */
    fun normalize(raw: String): String? {
        val id = parse(raw) ?: return null
        // Check the trimmed string, as parse does, so " #minecraft:logs" normalizes to
        // "#minecraft:logs" and is not mistaken for a block id.
        return if (isTag(raw.trim())) "#$id" else id.toString()
    }

    /** The block tag key for [id]. */
    fun tagKey(id: class_2960): class_6862<class_2248> = class_6862.method_40092(BLOCK_TAG_REGISTRY, id)

    /**
     * Resolve a single entry to the concrete block ids it matches right now. A tag expands to
     * every block currently in it; a plain id resolves only if it exists in the block registry.
     */
    fun resolveEntry(raw: String): Set<class_2960> {
        val id = parse(raw) ?: return emptySet()
        // Trimmed for the same reason as in normalize, so padded tag entries still expand as tags.
        return if (isTag(raw.trim())) {
            val tagKey = tagKey(id)
            class_7923.field_41175.method_40286(tagKey)
                .map { class_7923.field_41175.method_10221(it.comp_349()) }.toMutableSet()
        } else if (class_7923.field_41175.method_10250(id)) {
            setOf(id)
        } else {
            emptySet()
        }
    }

    /** Expand a list of entries (blocks and tags) into a flat set of block ids. */
    fun resolve(entries: Collection<String>): Set<class_2960> =
        entries.fold(LinkedHashSet<class_2960>()) { acc, entry -> acc += resolveEntry(entry); acc }

    /**
     * Apply a filter to the set of blocks a vein would mine.
     *
     * Returns null when the initiating block itself is not allowed. Otherwise returns the blocks
     * that may be mined: the allowed intersection by default (non-allowed blocks are skipped), or,
     * when [ClientFilter.combine] is on and combining is allowed, every filter block that is the
     * origin or passes the [canCombine] predicate.
     */
    fun apply(
        filter: ClientFilter?,
        origin: class_2960,
        targets: Set<class_2960>,
        allowCombine: Boolean,
        canCombine: (class_2960) -> Boolean
    ): Set<class_2960>? {
        // With no filter the targets are returned unchanged.
        if (filter == null) return targets
        // Null, unlike an empty set, means the origin block itself is not allowed.
        if (origin !in filter.blocks) return null
        if (filter.combine && allowCombine) {
            // Combine mode ignores targets: the result is built from filter.blocks, and the origin
            // is always kept even if canCombine rejects it.
            return filter.blocks.filterTo(LinkedHashSet()) { it == origin || canCombine(it) }
        }
        // A LinkedHashSet keeps the iteration order of targets.
        return targets.filterTo(LinkedHashSet()) { it in filter.blocks }
    }
}

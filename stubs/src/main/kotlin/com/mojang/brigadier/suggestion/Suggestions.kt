// Stand-in for Brigadier's Suggestions.
package com.mojang.brigadier.suggestion

import com.mojang.brigadier.context.StringRange
import java.util.concurrent.CompletableFuture

/** The suggestions for one position, all covering [range], sorted. */
class Suggestions(val range: StringRange, val list: List<Suggestion>) {
    val isEmpty: Boolean get() = list.isEmpty()

    /**
     * This stub does not override equals, so two Suggestions with the same range and list are not
     * equal here, unlike Brigadier's, which compares both.
     */
    override fun toString(): String = "Suggestions{range=$range, suggestions=$list}"

    companion object {
        private val EMPTY = Suggestions(StringRange.at(0), emptyList())

        @JvmStatic
        fun empty(): CompletableFuture<Suggestions> = CompletableFuture.completedFuture(EMPTY)

        /** All suggestions of [input] together, widened to one range of [command]. */
        @JvmStatic
        fun merge(command: String, input: Collection<Suggestions>): Suggestions = when {
            input.isEmpty() -> EMPTY
            input.size == 1 -> input.first()
            else -> create(command, input.flatMapTo(LinkedHashSet()) { it.list })
        }

        @JvmStatic
        fun create(command: String, suggestions: Collection<Suggestion>): Suggestions {
            if (suggestions.isEmpty()) return EMPTY
            val range = StringRange(suggestions.minOf { it.range.start }, suggestions.maxOf { it.range.end })
            val texts = suggestions.mapTo(LinkedHashSet()) { it.expand(command, range) }
            return Suggestions(range, texts.sortedWith { a, b -> a.compareToIgnoreCase(b) })
        }
    }
}

// Stand-in for Brigadier's StringRange.
package com.mojang.brigadier.context

/** A range of character positions [start, end) in a command string. */
data class StringRange(val start: Int, val end: Int) {
    fun get(string: String): String = string.substring(start, end)

    val isEmpty: Boolean get() = start == end

    companion object {
        @JvmStatic
        fun at(pos: Int): StringRange = StringRange(pos, pos)

        @JvmStatic
        fun between(start: Int, end: Int): StringRange = StringRange(start, end)

        @JvmStatic
        fun encompassing(a: StringRange, b: StringRange): StringRange =
            StringRange(minOf(a.start, b.start), maxOf(a.end, b.end))
    }
}

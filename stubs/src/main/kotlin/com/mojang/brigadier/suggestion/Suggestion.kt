// Stand-in for Brigadier's Suggestion.
package com.mojang.brigadier.suggestion

import com.mojang.brigadier.context.StringRange

/** A text offered to replace [range] of the input. */
open class Suggestion(val range: StringRange, val text: String) {

    /** This suggestion widened to [range] of [command], taking over the input text around it. */
    fun expand(command: String, range: StringRange): Suggestion {
        if (range == this.range) return this
        val result = StringBuilder()
        if (range.start < this.range.start) result.append(command, range.start, this.range.start)
        result.append(text)
        if (range.end > this.range.end) result.append(command, this.range.end, range.end)
        return Suggestion(range, result.toString())
    }

    open fun compareToIgnoreCase(other: Suggestion): Int = text.compareTo(other.text, ignoreCase = true)

    override fun equals(other: Any?): Boolean =
        other is Suggestion && other.range == range && other.text == text

    override fun hashCode(): Int = 31 * range.hashCode() + text.hashCode()

    override fun toString(): String = "Suggestion{range=$range, text='$text'}"
}

/** A number suggestion; numbers sort by value. */
class IntegerSuggestion(range: StringRange, val value: Int) : Suggestion(range, value.toString()) {
    override fun compareToIgnoreCase(other: Suggestion): Int =
        if (other is IntegerSuggestion) value.compareTo(other.value) else super.compareToIgnoreCase(other)
}

// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion

import com.mojang.brigadier.context.StringRange
import java.util.Locale
import java.util.concurrent.CompletableFuture

/** Collects suggestions for the text of [input] from [start] to its end ([remaining]). */
class SuggestionsBuilder(val input: String, private val inputLowerCase: String, val start: Int) {
    constructor(input: String, start: Int) : this(input, input.lowercase(Locale.ROOT), start)

    val remaining: String = input.substring(start)
    val remainingLowerCase: String = inputLowerCase.substring(start)
    private val result = ArrayList<Suggestion>()

    /** Offers [text]; text equal to what is already typed is skipped. */
    fun suggest(text: String): SuggestionsBuilder {
        if (text == remaining) return this
        result.add(Suggestion(StringRange.between(start, input.length), text))
        return this
    }

    fun suggest(value: Int): SuggestionsBuilder {
        result.add(IntegerSuggestion(StringRange.between(start, input.length), value))
        return this
    }

    fun build(): Suggestions = Suggestions.create(input, result)

    fun buildFuture(): CompletableFuture<Suggestions> = CompletableFuture.completedFuture(build())
}

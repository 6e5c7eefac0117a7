// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture

/** Reads a value of type T from the input; may suggest values (none by default). */
interface ArgumentType<T> {
    @Throws(CommandSyntaxException::class)
    fun parse(reader: StringReader): T

    fun <S> listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> =
        Suggestions.empty()
}

/**
 * Reads a number with [readNumber] and refuses one outside [minimum]..[maximum], leaving the cursor at its
 * start, as the number argument types do.
 */
internal inline fun <N : Comparable<N>> StringReader.readBounded(
    readNumber: StringReader.() -> N, minimum: N, maximum: N, tooLow: Dynamic2CommandExceptionType, tooHigh: Dynamic2CommandExceptionType,
): N {
    val start = cursor
    val result = readNumber()
    if (result < minimum) {
        cursor = start
        throw tooLow.createWithContext(this, result, minimum)
    }
    if (result > maximum) {
        cursor = start
        throw tooHigh.createWithContext(this, result, maximum)
    }
    return result
}

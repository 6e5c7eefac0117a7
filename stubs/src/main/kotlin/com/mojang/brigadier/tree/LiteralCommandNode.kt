// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.context.StringRange
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.function.Predicate

/** A fixed word, matched exactly and followed by a space or the end of the input. */
class LiteralCommandNode<S>(val literal: String, command: Command<S>?, requirement: Predicate<S>) :
    CommandNode<S>(command, requirement) {
    private val literalLowerCase = literal.lowercase(Locale.ROOT)

    override val name: String get() = literal

    override fun parse(reader: StringReader, contextBuilder: CommandContextBuilder<S>) {
        val start = reader.cursor
        if (reader.canRead(literal.length)) {
            val end = start + literal.length
            if (reader.string.substring(start, end) == literal) {
                reader.cursor = end
                if (!reader.canRead() || reader.peek() == ' ') {
                    contextBuilder.withNode(this, StringRange.between(start, end))
                    return
                }
                reader.cursor = start
            }
        }
        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.literalIncorrect().createWithContext(reader, literal)
    }

    /** Suggests the literal if it starts with the typed text (ignoring case). */
    override fun listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> =
        if (literalLowerCase.startsWith(builder.remainingLowerCase)) builder.suggest(literal).buildFuture()
        else Suggestions.empty()

    override fun toString(): String = "<literal $literal>"
}

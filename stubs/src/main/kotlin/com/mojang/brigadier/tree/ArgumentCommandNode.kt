// Stand-in for Brigadier's ArgumentCommandNode.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.context.ParsedArgument
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.function.Predicate

/** A named value read by [type]; suggested by [customSuggestions] if set, else by the type. */
class ArgumentCommandNode<S, T>(
    override val name: String,
    val type: ArgumentType<T>,
    command: Command<S>?,
    requirement: Predicate<S>,
    val customSuggestions: SuggestionProvider<S>?,
) : CommandNode<S>(command, requirement) {

    override fun parse(reader: StringReader, contextBuilder: CommandContextBuilder<S>) {
        val start = reader.cursor
        val result = type.parse(reader)
        val parsed = ParsedArgument<S, T>(start, reader.cursor, result)
        contextBuilder.withArgument(name, parsed)
        contextBuilder.withNode(this, parsed.range)
    }

    override fun listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> =
        customSuggestions?.getSuggestions(context, builder) ?: type.listSuggestions(context, builder)

    override fun toString(): String = "<argument $name:$type>"
}

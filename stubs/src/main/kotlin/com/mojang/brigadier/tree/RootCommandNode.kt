// Stand-in for Brigadier's RootCommandNode.
package com.mojang.brigadier.tree

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.function.Predicate

/** The nameless top of a command tree. */
class RootCommandNode<S> : CommandNode<S>(null, Predicate { true }) {
    override val name: String get() = ""

    override fun parse(reader: StringReader, contextBuilder: CommandContextBuilder<S>) {}

    override fun listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> =
        Suggestions.empty()

    override fun toString(): String = "<root>"
}

// Stand-in for Brigadier's SuggestionProvider.
package com.mojang.brigadier.suggestion

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import java.util.concurrent.CompletableFuture

/** Custom suggestions for an argument node. */
fun interface SuggestionProvider<S> {
    @Throws(CommandSyntaxException::class)
    fun getSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions>
}

/*
 * Builds tab-completion suggestions for a group's blocks asynchronously in the supplied coroutine
 * scope, and exposes the result to Brigadier as a CompletableFuture.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import net.silkmc.silk.commands.ArgumentCommandBuilder
import java.util.concurrent.CompletableFuture

class GroupBlockSuggestionProvider(
    private val coroutineScope: CoroutineScope,
    private val argumentBuilder: ArgumentCommandBuilder<*, *>
) : SuggestionProvider<Any> {

    override fun getSuggestions(
        context: CommandContext<Any>,
        builder: SuggestionsBuilder
    ): CompletableFuture<Suggestions> = coroutineScope
        .async {
            // The command tree must define an argument named "group" of type String, or
            // getArgument fails.
            val groupName = context.getArgument("group", String::class.java)
            val existingGroup = VeinminerCommand.groupExists(groupName)
            // If no group matches, null is passed as the block list and suggestFilteredList
            // decides what to offer.
            argumentBuilder.applyIterable(builder, VeinminerCommand.suggestFilteredList(context, existingGroup?.blocks))
            builder.build()
        }
        .asCompletableFuture()
}

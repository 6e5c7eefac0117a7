/*
 * Builds command suggestions asynchronously in the given scope and hands Brigadier a
 * CompletableFuture that completes after builder.build(). The "group" argument selects a group
 * through groupExists, whose blocks are filtered by VeinminerCommand.suggestFilteredList and added
 * to the builder via applyIterable.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import net.minecraft.class_2168
import net.silkmc.silk.commands.ArgumentCommandBuilder

class SuggestListProvider(
    private val scope: CoroutineScope,
    private val argumentBuilder: ArgumentCommandBuilder<class_2168, *>,
) : SuggestionProvider<class_2168> {
    override fun getSuggestions(context: CommandContext<class_2168>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> = scope.async {
        // If no "group" argument was parsed, getArgument throws inside async, so the returned
        // future completes exceptionally.
        val listName = context.getArgument("group", String::class.java)
        // An unknown group gives null blocks, which are passed on as null.
        argumentBuilder.applyIterable(builder, VeinminerCommand.suggestFilteredList(context, groupExists(listName)?.blocks))

        builder.build()
    }.asCompletableFuture()
}

/*
 * Brigadier suggestion provider that computes group-name suggestions in a coroutine on the given
 * scope and returns them as a CompletableFuture. It uses the stored builder's applyIterable to add
 * every configured group name.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder

import de.evdetor.veinminer.config.ConfigManager

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture

import net.minecraft.class_2168
import net.silkmc.silk.commands.ArgumentCommandBuilder

class SuggestGroupsProvider(
    private val coroutineScope: CoroutineScope,
    private val argumentBuilder: ArgumentCommandBuilder<*, *>
) : SuggestionProvider<class_2168> {

    /**
     * async runs the work on coroutineScope, and asCompletableFuture lets Brigadier wait for it.
     * The future completes with the result of builder.build(), or with the block's failure.
     */
    override fun getSuggestions(context: CommandContext<class_2168>, builder: SuggestionsBuilder): CompletableFuture<Suggestions> {
        return coroutineScope.async {
            argumentBuilder.applyIterable(builder, ConfigManager.groups.map { it.name })
            builder.build()
        }.asCompletableFuture()
    }
}

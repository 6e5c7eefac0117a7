/*
 * Supplies Brigadier suggestions built from the names of every group in ConfigManager.groups. The
 * work runs in the injected coroutine scope, and the deferred result is bridged to the
 * CompletableFuture that SuggestionProvider requires. How the names are matched against the typed
 * input is left to commandBuilder.applyIterable.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import de.evdetor.veinminer.config.ConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.future.asCompletableFuture
import net.minecraft.class_2168
import net.silkmc.silk.commands.ArgumentCommandBuilder
import java.util.concurrent.CompletableFuture

class GroupNameSuggestions(
    private val coroutineScope: CoroutineScope,
    private val commandBuilder: ArgumentCommandBuilder<class_2168, *>
) : SuggestionProvider<class_2168> {
    override fun getSuggestions(context: CommandContext<class_2168>, builder: SuggestionsBuilder):
            CompletableFuture<Suggestions> = coroutineScope.async {
        // The group list is read when the coroutine runs, so a group created moments earlier
        // appears if its creation finished first.
        commandBuilder.applyIterable(builder, ConfigManager.groups.map { it.name })
        builder.build()
    }.asCompletableFuture()
}

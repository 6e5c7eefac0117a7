/*
 * Suspending suggestion helper that offers every configured group name to the builder and returns
 * the built suggestions.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder

import de.evdetor.veinminer.config.ConfigManager

import net.minecraft.class_2168
import net.silkmc.silk.commands.ArgumentCommandBuilder

suspend fun ArgumentCommandBuilder<*, *>.suggestGroupNames(
    builder: SuggestionsBuilder,
    context: CommandContext<class_2168>,
): Suggestions {
    // Names are read from ConfigManager.groups at call time, so newly created groups are suggested
    // at once.
    applyIterable(builder, ConfigManager.groups.map { it.name })
    return builder.build()
}

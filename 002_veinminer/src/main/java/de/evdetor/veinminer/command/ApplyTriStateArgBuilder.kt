/*
 * Sets up a string argument node for tri-state settings. It registers TriStateSuggestions to offer
 * completions for the new value, then attaches the executor that parses and applies it.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

internal class ApplyTriStateArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(ApplyTriStateArgExecutor(name, consumer, restart))
    }
}

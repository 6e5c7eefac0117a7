/*
 * Prepares the TriState argument node by first registering suggestions, so the allowed words are
 * offered while typing, and then attaching the executor that parses and applies the chosen value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedTriStateSettingSetup(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(parameter: CommandNodeBuilder<CommandSourceStack>) {
        parameter.suggestStrings(TriStateSuggestions)
        parameter.executesAsync(TypedTriStateSettingExecutor(name, consumer, restart))
    }
}

/*
 * Answers the bare setting literal by evaluating currentConsumer against the invoking context,
 * then sends the setting's name and its value to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class ShowCurrentSetting(
    private val currentConsumer: (CommandContext<CommandSourceStack>.() -> Any?),
    private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val currentValue = currentConsumer(context)
        // A null current value is reported as unset instead of failing.
        val currentValueString = currentValue?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, currentValueString))
    }
}

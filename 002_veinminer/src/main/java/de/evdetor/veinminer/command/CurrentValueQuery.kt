/*
 * Reports a setting's current value to the command source by calling the supplied getter on the
 * context.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

/**
 * Responds with the current value of the setting, or "unset" if there is none.
 */
class CurrentValueQuery(private val currentConsumer: CommandContext<CommandSourceStack>.() -> Any?, private val name: String) : (CommandContext<CommandSourceStack>) -> Unit {

    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // A null result is shown as "unset"; any other value is rendered with toString().
        val currentString = currentConsumer(context)?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, currentString))
    }
}

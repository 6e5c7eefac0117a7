/*
 * Answers a query for a setting's current value by calling currentConsumer and sending the result
 * as text, with a null result shown as "unset" instead of failing.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class SettingStatusExecutor(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val current = currentConsumer(command)?.toString() ?: "unset"
        command.source.sendSystemMessage(VeinminerCommand.setting(name, current))
    }
}

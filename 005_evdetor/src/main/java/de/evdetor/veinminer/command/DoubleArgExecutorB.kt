/*
 * Reads a setting's new double value from a command and hands it to the consumer, then saves the
 * active config and messages the sender. The restart note is added only when restart is true, and
 * a consumer that throws skips both the save and the message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class DoubleArgExecutorB(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // For setting "x" this reads the argument "x-new", boxed as Any.
        val value: Any = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}

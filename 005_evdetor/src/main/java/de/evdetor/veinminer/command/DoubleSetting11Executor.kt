/*
 * Changes a double setting from a command. The value comes from the argument "<name>-new", so a
 * name of "speed" reads "speed-new"; the value is passed to the consumer, then the config is saved
 * and the change reported.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting11Executor(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        // The source hears of the change only after save returns. An exception from save or from
        // the consumer skips the message.
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}

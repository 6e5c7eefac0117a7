/*
 * Applies a double setting from a command. The parsed "<name>-new" value goes to the consumer and
 * ActiveConfig.bridge is saved. The source then gets a settingChanged message via
 * sendSystemMessage, extended by restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class DoubleSetting8Executor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {

    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        // Saving comes after the consumer so the new value is written; a throwing consumer skips
        // both the save and the message.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(
            if (restart) with(VeinminerCommand) { changed + restartNote() }
            else changed
        )
    }
}

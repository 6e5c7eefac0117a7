/*
 * Applies an integer setting from a command: the number goes to consumer, the config in
 * ActiveConfig.bridge is saved, and the source is told of the change, plus a restart note when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class OverrideSetting3IntExecutor(
    private val name: String,
    private val consumer: Function2<Any, CommandContext<CommandSourceStack>, Unit>,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>): Unit {
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        // Inside with(VeinminerCommand) the + and restartNote() resolve against VeinminerCommand.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
    }
}

/*
 * Wires an integer setting onto a command node; the executed block reads the integer, applies it,
 * saves the config and confirms, in that order.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSetting7(
    val name: String,
    val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync {
            val value = IntegerArgumentType.getInteger(it, "$name-new")
            // The consumer's parameter is Any, so it receives a boxed Int and must cast it before
            // use.
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

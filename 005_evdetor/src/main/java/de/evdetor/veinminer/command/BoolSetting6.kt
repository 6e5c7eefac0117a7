/*
 * Builds the run step of a boolean setting command: it reads the new value, hands it to the
 * consumer, saves the active config, then reports the change to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSetting6(
    val name: String,
    val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // For name "x" the value comes from the argument "x-new", so the node must declare an
            // argument with exactly that name.
            val value = BoolArgumentType.getBool(it, "$name-new")
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

/*
 * Registers on a command node the handling for a boolean setting whose consumer takes a Boolean
 * directly, then saves the config and tells the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class TypedBoolSetting7(
    val name: String,
    val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Reading "$name-new" fails if the node was built without that argument, and then none
            // of the steps after it run.
            val value = BoolArgumentType.getBool(it, "$name-new")
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

/*
 * Supplies a command builder step whose execution reads an integer argument, passes it to the
 * consumer, saves the active config and tells the command source the new value, adding a restart
 * note when configured.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // For a name of "limit" the argument read is "limit-new".
            val value = IntegerArgumentType.getInteger(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            // Restart only picks which message is sent; the consumer and the save run either way.
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}

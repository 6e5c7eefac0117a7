/*
 * Supplies a command builder step whose execution reads an integer argument, hands it to the
 * consumer, saves the active config and sends the command source a setting-changed message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntAsBoolArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument name is the setting name plus "-new", for example "depth-new".
            val value = IntegerArgumentType.getInteger(it, "$name-new")
            consumer(value, it)
            // The save runs after the consumer, so the written config includes its change.
            ActiveConfig.bridge.save()
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}

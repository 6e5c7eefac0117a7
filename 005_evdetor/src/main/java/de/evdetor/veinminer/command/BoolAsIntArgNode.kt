/*
 * Supplies a command builder step whose execution reads a boolean argument, passes it to the
 * consumer, saves the active config and sends the command source a message naming the setting and
 * its new value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolAsIntArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = BoolArgumentType.getBool(it, "$name-new")
            // The consumer takes Any, so it gets the boxed Boolean and must cast it itself.
            consumer(value, it)
            // Saving comes after the consumer, so whatever it changed is in place before the
            // config is written.
            ActiveConfig.bridge.save()
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}

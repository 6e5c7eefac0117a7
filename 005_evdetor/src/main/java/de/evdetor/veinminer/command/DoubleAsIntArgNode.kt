/*
 * Supplies a command builder step whose execution reads a double argument, hands it to the
 * consumer, saves the active config and reports the setting's new value to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleAsIntArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = DoubleArgumentType.getDouble(it, "$name-new")
            // The consumer receives the value as Any, so it gets a boxed Double and must cast it.
            consumer(value, it)
            // Saving follows the consumer so that the written config holds its change.
            ActiveConfig.bridge.save()
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}

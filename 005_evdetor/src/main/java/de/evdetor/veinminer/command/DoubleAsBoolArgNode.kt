/*
 * Supplies a command builder step whose execution reads a double argument named after the setting,
 * passes it to the consumer, saves the active config and tells the command source about the
 * change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleAsBoolArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // A name of "speed" reads the argument "speed-new"; Brigadier throws if the context
            // holds no argument by that name.
            val value = DoubleArgumentType.getDouble(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            // The restart note is added only when restart was set at construction.
            if (restart) it.source.sendSystemMessage(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
            else it.source.sendSystemMessage(VeinminerCommand.settingChanged(name, value))
        }
    }
}

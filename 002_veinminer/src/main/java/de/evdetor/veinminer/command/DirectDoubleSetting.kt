/*
 * Builds the executor for decimal settings. It reads the double under the name-new key, hands it
 * to consumer, saves the active config and reports the new value to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DirectDoubleSetting(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        literal.executesAsync({
            val newValue = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // With restart true the reply is the change message followed by the restart note;
            // otherwise only the change message is sent.
            source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue) })
        })
    }
}

/*
 * Double-valued setting handler: the node's async action reads the new value, hands it to consumer
 * with the context, saves the config, then reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSettingOption(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The Double is boxed to Any to match the consumer's (Any, CommandContext) parameter
            // type.
            val value: Any = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

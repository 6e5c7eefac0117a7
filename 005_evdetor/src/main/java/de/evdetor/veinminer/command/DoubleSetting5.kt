/*
 * Attaches to a command node a step that reads a double argument, passes it as Any to the
 * consumer, saves the config and messages the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting5(
    val name: String,
    val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = DoubleArgumentType.getDouble(it, "$name-new")
            // The consumer runs before the save, so the stored config holds the new value; if the
            // consumer throws, nothing is saved or reported.
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

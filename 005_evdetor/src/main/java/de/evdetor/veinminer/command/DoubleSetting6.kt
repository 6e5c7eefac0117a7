/*
 * Handles a double setting the same way: the argument "<name>-new" is read, applied by the
 * consumer, saved through ActiveConfig.bridge, then confirmed to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting6(
    val name: String,
    val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = DoubleArgumentType.getDouble(it, "$name-new")
            consumer.invoke(value, it)
            ActiveConfig.bridge.save()
            // When restart is true, the restart note is joined after the change message with +;
            // otherwise only the change message is sent.
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

/*
 * Installs a handler that reads a double from the argument named name plus "-new", applies it
 * through consumer, saves the config and sends a confirmation to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSettingArgument(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value: Any = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            // When restart is true, the message is settingChanged joined with restartNote by +.
            // Otherwise it is settingChanged alone.
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() } else VeinminerCommand.settingChanged(name, value))
        }
    }
}

/*
 * Gives a command node an async handler for a boolean setting: the value is read, handed to the
 * consumer with the context, persisted through the config bridge, then confirmed to the command
 * source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSetting2(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument must be registered under the name "<name>-new"; Brigadier throws
            // IllegalArgumentException if no argument has that name.
            val new = BoolArgumentType.getBool(this, "$name-new")
            consumer(new, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

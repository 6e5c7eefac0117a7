/*
 * Gives a command node an async handler for a double setting, running consumer, config save and
 * sender notification in that order, with a restart note appended when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting2(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Reads the double stored under "<name>-new"; any bounds on it come from how that
            // argument was registered, since this class does no range check.
            val new = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(new, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

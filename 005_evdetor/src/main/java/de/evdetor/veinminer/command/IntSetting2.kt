/*
 * Gives a command node an async handler for an integer setting: read the argument, hand it to the
 * consumer, save through the config bridge, then message the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSetting2(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument name is built as "<name>-new", so a setting named "radius" reads
            // "radius-new"; a mismatch makes Brigadier throw.
            val new = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(new, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

/*
 * Attaches an async executor to a command node that reads a boolean argument, passes it to the
 * consumer, saves the active config and messages the sender, adding a restart note when restart is
 * true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BoolSetting1(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val new = BoolArgumentType.getBool(this, "$name-new")
            consumer(new, this)
            // Runs after the consumer, so the saved config includes whatever the consumer changed.
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

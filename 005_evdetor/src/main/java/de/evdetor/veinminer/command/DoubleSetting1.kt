/*
 * Registers an async executor for a decimal setting that reads the new value, applies it through
 * the consumer, saves the active config and tells the sender what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting1(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val new = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(new, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            // With restart true, restartNote() is appended to the settingChanged message, so the
            // sender learns the value takes effect later; otherwise the change message is sent
            // alone.
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

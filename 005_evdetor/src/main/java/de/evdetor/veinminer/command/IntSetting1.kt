/*
 * Attaches an async executor for an integer setting that reads the new value, applies it through
 * the consumer, persists the active config and reports the change, plus a restart note if needed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntSetting1(
    name: String,
    consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    private val name = name
    private val consumer = consumer
    private val restart = restart

    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val new = IntegerArgumentType.getInteger(this, "$name-new")
            // The consumer receives the value typed as Any, so it must cast it back to Int itself.
            consumer(new, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, new)
            source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
        }
    }
}

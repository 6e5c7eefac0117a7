/*
 * Builds the executor for free-text settings on the node made by greedyStringArg, so the value is
 * the rest of the command input, spaces included. That text is applied through consumer, saved and
 * confirmed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class GreedySetting(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val newValue = StringArgumentType.getString(this, "$name-new")
            consumer(newValue, this)
            // The save follows consumer, so a value that consumer rejects by throwing is never
            // persisted.
            ActiveConfig.bridge.save()
            source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue) })
        }
    }
}

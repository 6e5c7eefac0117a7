/*
 * Attaches an executor to the boolean argument node that reads the new value, applies it through
 * consumer, saves the active config and tells the source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DirectBoolSetting(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        literal.executesAsync {
            val newValue = BoolArgumentType.getBool(this, "$name-new")
            consumer(newValue, this)
            // Saving comes after consumer so that the persisted config already holds the new
            // value.
            ActiveConfig.bridge.save()
            // A restart note is appended only when the setting was created with restart true.
            source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue) })
        }
    }
}

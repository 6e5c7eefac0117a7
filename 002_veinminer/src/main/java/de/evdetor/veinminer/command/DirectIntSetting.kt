/*
 * Builds the executor for integer settings. The node it is applied to must own the name-new
 * integer argument, whose parsed value goes to consumer before the active config is saved and the
 * change is confirmed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DirectIntSetting(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        literal.executesAsync({
            val newValue = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // The confirmation gains a restart note only for settings flagged with restart.
            source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue) })
        })
    }

}

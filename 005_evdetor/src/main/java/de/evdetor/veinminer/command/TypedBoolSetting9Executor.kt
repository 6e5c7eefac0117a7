/*
 * Sets a boolean setting from a command: reads name plus -new, passes the Boolean to consumer,
 * saves the active config, then sends the source the change message, with the restart note added
 * when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class TypedBoolSetting9Executor(
    private val name: String,
    private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {

    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // Computed before the branch so both messages share it.
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(
            if (restart) with(VeinminerCommand) { changed + restartNote() }
            else changed
        )
    }
}

/*
 * Runs one setting command: it reads the new value as an Int, hands it to consumer as Any, saves
 * the active config and then reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class IntAsBoolSettingCommandAction(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The argument under name plus "-new" must have been parsed as an Int, otherwise Brigadier
        // throws before consumer or save runs.
        val value = context.getArgument("$name-new", Int::class.java)
        consumer(value, context)
        // Save comes after consumer, so anything consumer changes is already in place when it
        // runs.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        // The restart note is appended only when restart is true.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}

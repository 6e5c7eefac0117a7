/*
 * Runs one setting command: it reads the new Int argument, hands it to consumer, saves the active
 * config and then tells the command source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class IntSettingCommandAction(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The argument key is name plus "-new", so the name "radius" reads "radius-new"; a missing
        // key or another type makes Brigadier throw.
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

/*
 * Runs one setting command: it reads the new Boolean argument, hands it to consumer, saves the
 * active config and then tells the command source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class BoolSettingCommandAction(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The argument key is name plus "-new", so the name "radius" reads "radius-new"; Brigadier
        // throws if no argument with that key and type was parsed.
        val value = context.getArgument("$name-new", Boolean::class.java)
        consumer(value, context)
        // Save comes after consumer, so anything consumer changes is already in place when it
        // runs.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        // restartNote is reached through with(VeinminerCommand) and is appended only when restart
        // is true.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}

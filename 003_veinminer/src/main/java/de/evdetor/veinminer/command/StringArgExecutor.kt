/*
 * Handles a string setting command. It reads the text stored under the setting's "-new" argument,
 * gives it to the consumer, saves the active config and echoes the change to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class StringArgExecutor(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // The restart note is joined with + onto the settingChanged text, so one combined message
        // is sent instead of two.
        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) }
        context.source.method_45068(feedback)
    }
}

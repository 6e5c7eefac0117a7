/*
 * Handles a double setting command by reading the parsed value, handing it to the consumer, saving
 * the active config and sending feedback to the command source. A restart note is appended when
 * restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class DoubleArgExecutor(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument name must match the one the configurer registered, so a setting "limit"
        // reads "limit-new".
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) }
        context.source.method_45068(feedback)
    }
}

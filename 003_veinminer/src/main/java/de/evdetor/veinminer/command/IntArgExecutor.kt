/*
 * Handles an integer setting command by reading the parsed value, passing it to the consumer,
 * saving the active config and reporting the new value to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class IntArgExecutor(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        // Saving is called only after the consumer returns, so any change it made is in place
        // first; feedback comes last and gets restartNote appended only when restart is true.
        ActiveConfig.bridge.save()
        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) }
        context.source.method_45068(feedback)
    }
}

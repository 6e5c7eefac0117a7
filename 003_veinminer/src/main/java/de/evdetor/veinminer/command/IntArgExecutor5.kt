/*
 * Performs one integer setting change: it parses "<name>-new", applies the value through the
 * consumer, persists it with ActiveConfig.bridge.save(), then replies.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class IntArgExecutor5(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // With restart true the message is settingChanged(name, value) + restartNote(), and
        // otherwise only the settingChanged part, e.g. value 3 without restart.
        val message = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(message)
    }
}

/*
 * Reads the string stored under the setting's name plus "-new", passes it to the untyped consumer,
 * saves the config and replies once.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringArgExecutor2(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        // The reply carries the new string, and when restart is set, restartNote() is added to the
        // settingChanged text.
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

/*
 * Executor for a string setting. It reads the "-new" argument as text, hands it to consumer, saves
 * through ActiveConfig.bridge and replies with the change message, appending restartNote() when
 * restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class StringArgExecutor2(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The key must equal the one the argument node was registered under, or the lookup throws.
        val value = StringArgumentType.getString(context, "$name-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

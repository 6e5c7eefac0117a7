/*
 * Applies a string command argument through the consumer, then saves the config and sends the
 * source a change message, with the restart note added when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class StringAsTriState(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // This lookup throws if the command has no string argument by this name.
        val value = StringArgumentType.getString(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

/*
 * Handles a command that sets a boolean setting: reads the new value, hands it to the consumer,
 * saves the config and then replies with a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolAsInt(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        // Saving runs after the consumer, so the stored config holds the value just applied;
        // restart only adds a note to the reply.
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

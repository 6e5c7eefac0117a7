/*
 * Reads the boolean argument named after the setting plus "-new", applies it through the consumer,
 * saves the config and tells the command source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolAsTriState(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // Brigadier throws IllegalArgumentException if no argument by this name was registered on
        // the command.
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

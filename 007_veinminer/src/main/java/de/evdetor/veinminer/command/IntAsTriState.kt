/*
 * Takes the integer argument named after the setting plus "-new", passes it to the consumer, saves
 * the config and reports the change to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntAsTriState(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The lookup throws if the argument is missing or holds a different type, so the later
        // steps do not run.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

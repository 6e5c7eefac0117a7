/*
 * Sets an integer setting from a command by reading the argument, passing it to the consumer,
 * calling save on ActiveConfig.bridge and replying to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import net.minecraft.class_2168

class OverrideSetting6Int(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // No bound is checked here, so any range limit depends on how the "$name-new" integer
        // argument is registered.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context) // Set setting state
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
    }
}

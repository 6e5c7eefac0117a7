/*
 * Executor for an integer setting: reads the "<name>-new" argument, applies it through the
 * consumer, then saves and confirms to the source in that order.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BuildIntExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // For name "radius" and input 8, value is 8 read from argument "radius-new", and the
        // message is built from ("radius", 8).
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}

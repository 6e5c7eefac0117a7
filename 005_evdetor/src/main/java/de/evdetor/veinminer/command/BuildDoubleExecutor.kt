/*
 * Executes a double setting command in four steps: read the "<name>-new" argument, pass it with
 * the context to the consumer, save via ActiveConfig.bridge, message the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BuildDoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = DoubleArgumentType.getDouble(context, name + "-new")
        // The consumer takes the value as Any together with the context, so one consumer type
        // serves the boolean, integer and double executors.
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}

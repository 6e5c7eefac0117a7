/*
 * Executor for a boolean setting command: the parsed "<name>-new" value goes to the consumer, save
 * runs on the config bridge, and the caller receives a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BuildBoolExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(
            with(VeinminerCommand) {
                // with(VeinminerCommand) brings settingChanged and restartNote into scope; the
                // restart note is appended only when restart is true.
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}

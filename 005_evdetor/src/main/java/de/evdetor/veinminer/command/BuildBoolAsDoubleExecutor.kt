/*
 * Handles a command by reading a boolean from "<name>-new", passing it to the consumer, calling
 * save on ActiveConfig.bridge and sending the source a settingChanged message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class BuildBoolAsDoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // The context is typed with CommandSourceStack here, so the source needs no cast.
        context.source.sendSystemMessage(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
            }
        )
    }
}

/*
 * Applies a double setting from a command: reads the new value, hands it to the consumer, saves
 * the active config, then sends the change message back to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class OverrideDefault10TypedDoubleArgExecutor(
    private val name: String,
    private val consumer: (Double, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : Function1<CommandContext<CommandSourceStack>, Unit> {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // The argument is looked up as the setting name plus "-new", so name "radius" reads
        // "radius-new"; it must match the registered argument.
        val input = DoubleArgumentType.getDouble(context, "$name-new")
        consumer.invoke(input, context)
        ActiveConfig.bridge.save()

        val feedback = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, input)
            with(VeinminerCommand) { changed + restartNote() }
        } else VeinminerCommand.settingChanged(name, input)
        context.source.sendSystemMessage(feedback)
    }
}

/*
 * Applies a boolean setting: the value under "$name-new" goes to a Boolean-typed consumer, then
 * the config is saved and the sender sees the change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class OverrideDefault11TypedBoolArgExecutor(
    private val name: String,
    private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : Function1<CommandContext<CommandSourceStack>, Unit> {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val input = BoolArgumentType.getBool(context, "$name-new")
        consumer.invoke(input, context)
        // The save follows the consumer call, so the saved config includes whatever the consumer
        // changed.
        ActiveConfig.bridge.save()

        // For restart settings, the change message and the restart note are combined into one
        // reply.
        val feedback = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, input)
            with(VeinminerCommand) { changed + restartNote() }
        } else VeinminerCommand.settingChanged(name, input)
        context.source.sendSystemMessage(feedback)
    }
}

/*
 * Applies a double setting through a consumer typed Any: reads the value, runs the consumer, saves
 * the config, then reports the change to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class OverrideDefault11DoubleArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : Function1<CommandContext<CommandSourceStack>, Unit> {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val input = DoubleArgumentType.getDouble(context, "$name-new")
        // The Double reaches the consumer as Any, so the consumer has to check or cast its type
        // before using it.
        consumer.invoke(input, context)
        ActiveConfig.bridge.save()

        // With restart true the restart note is joined onto the same change message, so one
        // message is sent in either case.
        val feedback = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, input)
            with(VeinminerCommand) { changed + restartNote() }
        } else VeinminerCommand.settingChanged(name, input)
        context.source.sendSystemMessage(feedback)
    }
}

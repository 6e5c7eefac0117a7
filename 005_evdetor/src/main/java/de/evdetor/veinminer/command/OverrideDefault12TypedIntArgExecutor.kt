/*
 * Applies an integer setting: the Int under "$name-new" goes to an Int-typed consumer, the config
 * is saved, and the sender receives the change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.commands.CommandSourceStack

class OverrideDefault12TypedIntArgExecutor(
    private val name: String,
    private val consumer: (Int, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : Function1<CommandContext<CommandSourceStack>, Unit> {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val input = IntegerArgumentType.getInteger(context, "$name-new")
        consumer.invoke(input, context)
        // The save comes after the consumer, so any change the consumer made is included in it.
        ActiveConfig.bridge.save()

        // Only settings built with restart true get restartNote() appended; the rest receive just
        // the change message.
        val feedback = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, input)
            with(VeinminerCommand) { changed + restartNote() }
        } else VeinminerCommand.settingChanged(name, input)
        context.source.sendSystemMessage(feedback)
    }
}

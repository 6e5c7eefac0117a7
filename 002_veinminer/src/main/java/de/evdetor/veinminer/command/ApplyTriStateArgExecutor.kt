/*
 * Applies a tri-state setting from text. TriState.parse converts the raw "-new" string. A parsed
 * value then follows the same consumer, save and report path as the other executors.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState

import net.minecraft.commands.CommandSourceStack

internal class ApplyTriStateArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val raw = StringArgumentType.getString(context, name + "-new")
        // When parse returns null, the sender gets a list of every TriState entry joined by "|".
        // The run block then returns from invoke, so neither the consumer nor the save runs.
        val element = (TriState.parse(raw) ?: run {
            context.source.sendSystemMessage(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
            return
        })
        consumer.invoke(element, context)
        // The save comes after the consumer so that the persisted config contains the parsed
        // value.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, element)
        // When restart is true, the restart note is appended to the change message.
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}

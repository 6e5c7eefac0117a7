/*
 * Turns the typed text into a TriState. On success it passes the state to the consumer, saves the
 * active config and reports the change, adding a restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class TriStateArgExecutor(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val input = StringArgumentType.getString(context, "$name-new")
        // Input that TriState.parse rejects returns early. Only an error listing every TriState
        // entry joined by "|" is sent, so the consumer and save never run for bad input.
        val state = TriState.parse(input) ?: run {
            context.source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
            return
        }

        consumer(state, context)
        ActiveConfig.bridge.save()
        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state) }
        context.source.method_45068(feedback)
    }
}

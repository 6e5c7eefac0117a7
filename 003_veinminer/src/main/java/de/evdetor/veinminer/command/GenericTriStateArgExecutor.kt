/*
 * Handles a tri-state setting command. It reads the raw string and parses it with TriState.parse;
 * only when parsing succeeds does it apply, save and report the value like the other executors.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class GenericTriStateArgExecutor<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val input = StringArgumentType.getString(context, "$name-new")
        val tri = TriState.parse(input)
        // A null parse result sends an error that lists every TriState entry joined by "|". It
        // then returns before the consumer or the save runs, so nothing is applied or saved.
        if (tri == null) {
            context.source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
            return
        }
        @Suppress("UNCHECKED_CAST")
        val value = tri as T
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

/*
 * Runs a tri-state setting change: TriState.parse parses the string argument, and a string that
 * fails to parse gets an error reply. A parsed state is passed to the consumer, saved through
 * ActiveConfig.bridge and reported back.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class SettingTriStateExecute(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(string)
        // A null from parse means the text matched no state, so the reply lists the valid values
        // as TriState entry names joined by a bar.
        if (state == null) {
            context.source.method_45068(
                VeinminerCommand.plus(
                    VeinminerCommand.error("Valid values: "),
                    VeinminerCommand.value(TriState.entries.joinToString("|"))
                )
            )
            // Returning here skips both the consumer and save, so a rejected string changes
            // nothing this method controls.
            return
        }

        val value = state as Int?
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        // The reply works as in the other executors: restartNote is appended only when restart is
        // set.
        context.source.method_45068(
            if (restart)
                VeinminerCommand.plus(
                    VeinminerCommand.settingChanged(name, value),
                    VeinminerCommand.restartNote()
                )
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

/*
 * Handles a command that sets a tri-state setting. It reads the text argument named after the
 * setting and turns it into a TriState with TriState.parse. It then hands the result to the
 * consumer, saves the active config and builds a confirmation message, which gets restartNote
 * appended when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

internal class TriStateSettingExecutor3(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(context, "$name-new")
        val triState = TriState.parse(string)
        // On null, only the list of valid values is produced, and the consumer and the save are
        // both skipped.
        if (triState == null) {
            with(VeinminerCommand) {
                context.source.method_45068(error("Valid values: ") + value(TriState.entries.joinToString(separator = "|")))
            }
            return
        }
        consumer(triState, context)
        ActiveConfig.bridge.save()
        with(VeinminerCommand) {
            context.source.method_45068(
                if (restart) {
                    settingChanged(name, triState) + restartNote()
                }else settingChanged(name, triState)
            )
        }
    }
}

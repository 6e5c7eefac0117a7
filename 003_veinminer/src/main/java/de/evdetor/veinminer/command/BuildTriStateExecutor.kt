/*
 * Reads the typed text of the setting's argument and parses it into a TriState. On success it
 * applies the value through the consumer, saves the config and reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class BuildTriStateExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument node is named with the "-new" suffix, so for a setting called mode this
        // reads "mode-new".
        val raw = StringArgumentType.getString(context, name + "-new")
        val state = TriState.parse(raw)
        // A null parse result means the text was not recognised, so the reply lists every TriState
        // entry joined by "|" and nothing is changed or saved.
        if (state == null) {
            context.source.method_45068(
                with(VeinminerCommand) {
                    VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(
                        TriState.entries.joinToString(
                            "|"
                        )
                    )
                }
            )
            return
        }
        consumer.invoke(state, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(
                    name,
                    state
                ) + restartNote() else settingChanged(
                    name,
                    state
                )
            }
        )
    }
}

/*
 * Handles a tri-state setting command by parsing the string argument with TriState.parse, then
 * passing the parsed state to the consumer, saving the config and reporting the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val newValue = StringArgumentType.getString(ctx, "$name-new")
        // A null parse result returns early after passing method_45068 an error that lists every
        // TriState entry joined by "|", so nothing is changed or saved.
        val state = TriState.parse(newValue)
            ?: return ctx.source.method_45068(
                with(VeinminerCommand) {
                    error("Valid values: ") + value(TriState.entries.joinToString("|"))
                }
            )
        // The consumer gets the parsed TriState, not the raw string.
        consumer(state, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(
            if (restart) {
                with(VeinminerCommand) { settingChanged(name, state) + restartNote() }
            } else {
                VeinminerCommand.settingChanged(name, state)
            }
        )
    }
}

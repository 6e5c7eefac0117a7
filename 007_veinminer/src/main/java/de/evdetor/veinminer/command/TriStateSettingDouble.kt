/*
 * Sets a tri-state setting from a string argument: TriState.parse converts it, a null result sends
 * the list of valid values and returns, and a parsed state goes to the consumer before saving and
 * reporting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingDouble(
    private val name: String,
    private val consumer: (Any?, CommandContext<class_2168>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        with(VeinminerCommand) {
            val valueStr = StringArgumentType.getString(ctx, "$name-new")
            // Matching rules, such as case handling, belong to TriState.parse; this code only
            // distinguishes a null result from a state.
            val state = TriState.parse(valueStr)
            if (state == null) {
                ctx.source.method_45068(error("Valid values: ") + value(TriState.entries.joinToString("|")))
                return
            }
            consumer(state, ctx)
            // The save runs only after a successful parse, so rejected input never reaches the
            // config.
            ActiveConfig.bridge.save()
            ctx.source.method_45068(
                if (restart) settingChanged(name, state) + restartNote()
                else settingChanged(name, state)
            )
        }
    }
}

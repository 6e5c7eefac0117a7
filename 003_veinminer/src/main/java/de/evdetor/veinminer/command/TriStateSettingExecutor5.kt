/*
 * Pairs a registrar with an executor for a tri-state setting. TriStateSettingRegistrar attaches a
 * new TriStateSettingExecutor5 to a command node builder. That executor later parses the
 * "<name>-new" text into a TriState, applies it, saves the config and reports the change. Both
 * classes carry the same name, consumer and restart values, and the registrar passes them through
 * unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingRegistrar(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandNodeBuilder<class_2168>, Unit> {
    /**
     * Each call registers a fresh executor, so each builder it is given gets its own instance with
     * the same three values.
     */
    override fun invoke(stringArg: CommandNodeBuilder<class_2168>) {
        // Parsing and applying happen in TriStateSettingExecutor5, so unknown text gets a readable
        // reply instead of a parse failure.
        stringArg.executesAsync(TriStateSettingExecutor5(name, consumer, restart))
    }
}

class TriStateSettingExecutor5(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandContext<class_2168>, Unit> {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val state = TriState.parse(StringArgumentType.getString(ctx, "$name-new"))
        if (state == null) {
            ctx.source.method_45068(
                with(VeinminerCommand) {
                    VeinminerCommand.error("Valid values: ") +
                            VeinminerCommand.value(TriState.entries.joinToString("|"))
                }
            ); return
        }
        consumer(state, ctx)
        // Saving follows the consumer so the stored config holds the new value; if the consumer
        // throws, nothing is saved or reported.
        ActiveConfig.bridge.save()
        if (restart)
            ctx.source.method_45068(
                with(VeinminerCommand) { VeinminerCommand.settingChanged(name, state) + VeinminerCommand.restartNote() }
            )
        else ctx.source.method_45068(VeinminerCommand.settingChanged(name, state))
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

/**
 * Parses the typed word into a TriState. Only a parsed value is applied, saved and confirmed.
 */
class TriStateSettingExecutor(
    private val name: String,
    private val consumer: ((TriState, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(context, "${name}-new")
        // Unknown input: list the accepted values instead of changing the setting
        val state = TriState.parse(string) ?: return context.source.method_45068(with(VeinminerCommand) {
            // Lists every TriState entry joined by "|", so three entries become a single
            // pipe-separated line.
            error("Valid values: ") + value(TriState.entries.joinToString("|"))
        })
        // Unparsed input returned above, so neither the consumer nor the save runs for it.
        consumer.invoke(state, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, state) + restartNote()
            } else settingChanged(name, state)
        })
    }
}

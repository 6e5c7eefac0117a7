package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

internal class TriStateSettingExecutor(
    val name: String,
    val consumer: (TriState, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(source: CommandContext<class_2168>) {
        // TriState.parse returns null for unknown text; the reply lists the valid values and
        // returns before the consumer runs, so nothing is saved.
        val state = TriState.parse(StringArgumentType.getString(source, name + "-new")) ?: return source.source.method_45068(
            with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) }
        )
        // The config is saved only after the consumer has applied the value, so the saved file
        // includes the change.
        consumer(state, source)
        ActiveConfig.bridge.save()
        source.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(this@TriStateSettingExecutor.name, state) + restartNote() }
            else VeinminerCommand.settingChanged(name, state)
        )
    }
}

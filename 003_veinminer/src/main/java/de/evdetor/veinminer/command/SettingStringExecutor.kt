/*
 * Handles a tri-state setting command by parsing the argument, applying it through the consumer,
 * saving the active config and reporting the change to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class SettingStringExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument is read under the setting name plus "-new", so for a name of "radius" the
        // node must be named "radius-new".
        val value = StringArgumentType.getString(context, "$name-new")
        // A value that does not parse sends the valid entries joined by "|" and returns before the
        // consumer or save runs.
        val triState = TriState.parse(value) ?: return context.source.method_45068(
            with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString(separator = "|")) }
        )
        consumer.invoke(triState, context)
        ActiveConfig.bridge.save()

        if (restart) context.source.method_45068(
            with(VeinminerCommand) { settingChanged(name, triState) + restartNote() }
        )
        else context.source.method_45068(VeinminerCommand.settingChanged(name, triState))
    }
}

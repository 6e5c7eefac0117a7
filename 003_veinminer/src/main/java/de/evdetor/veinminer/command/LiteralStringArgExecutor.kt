/*
 * Applies a typed TriState setting value. It parses the argument, rejects unrecognized input with
 * a message, and otherwise passes the state to the consumer, saves the config and reports the
 * change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class LiteralStringArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument is read under the setting name plus "-new", so name "radius" reads
        // "radius-new".
        val input: String = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(input)
        // A null parse result stops here, so neither the consumer nor the save runs.
        if (state == null) {
            context.source.method_45068(
                with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) }
            )
            return
        }
        consumer.invoke(state, context)
        // Saving comes after the consumer, so the stored config includes the new value.
        ActiveConfig.bridge.save()
        // The restart note is appended only when the restart flag is set.
        context.source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state) })
    }
}

/*
 * Executor for a tri-state setting. It parses the "-new" argument with TriState.parse, rejects
 * unknown text with a list of valid values, and otherwise applies the state through consumer,
 * saves via ActiveConfig.bridge and confirms the change, adding restartNote() when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateArgExecutor3(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(value)
        // A null parse ends the call after the error message. With three entries A, B and C the
        // player would read "Valid values: " then "A|B|C", and the config is left unchanged.
        if (state == null) {
            context.source.method_45068(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
            return
        }
        consumer.invoke(state, context)
        // Saving happens only after consumer accepted the parsed state and before the reply.
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, state) + restartNote() }
            else VeinminerCommand.settingChanged(name, state)
        )
    }
}

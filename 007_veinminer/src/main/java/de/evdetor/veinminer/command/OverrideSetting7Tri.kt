/*
 * Sets a three-state setting. The text argument is parsed by TriState.parse, and rejected input
 * gets an error naming the valid values. Accepted input is applied, saved and reported.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.error
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import de.evdetor.veinminer.command.VeinminerCommand.value
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class OverrideSetting7Tri(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val raw = StringArgumentType.getString(context, "$name-new")
        // The argument is a plain string, so any text reaches this point and invalid values must
        // be caught by the null check below.
        val state = TriState.parse(raw)
        if (state == null) {
            // The valid values are listed in TriState declaration order, joined with "|".
            context.source.method_45068(error("Valid values: ") + value(TriState.entries.joinToString("|")))
            return
        }
        consumer(state, context) // Set setting state
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state))
    }
}

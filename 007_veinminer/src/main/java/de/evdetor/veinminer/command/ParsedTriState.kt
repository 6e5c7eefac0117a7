/*
 * Turns the "name-new" string into a TriState; a valid state is applied through the consumer,
 * saved and confirmed to the source, and an invalid one only triggers an error.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class ParsedTriState(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val raw = StringArgumentType.getString(context, "$name-new")
        val value = TriState.parse(raw)
        // On a failed parse the method returns before the consumer and save, so nothing changes;
        // the error names all valid entries, separated by "|".
        if (value == null) {
            context.source.method_45068(VeinminerCommand.plus(VeinminerCommand.error("Valid values: "), VeinminerCommand.value(TriState.entries.joinToString("|"))))
            return
        }
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

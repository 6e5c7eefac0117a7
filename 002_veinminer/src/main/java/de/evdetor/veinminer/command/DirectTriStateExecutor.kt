/*
 * Runs as the direct executor of the TriState argument. It parses the raw string, refuses text
 * that will not parse by listing the valid values, and otherwise applies, saves and confirms the
 * value like the other setting executors.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

class DirectTriStateExecutor(
    private val name: String,
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val newValueString = StringArgumentType.getString(context, "$name-new")
        val newValue = TriState.parse(newValueString)
        // On a null parse nothing is applied or saved, and the reply lists every TriState entry
        // joined by a vertical bar.
        if (newValue == null) {
            context.source.sendSystemMessage(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
            return
        }
        consumer(newValue, context)
        ActiveConfig.bridge.save()
        context.source.sendSystemMessage(with(VeinminerCommand) { if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue) })
    }
}

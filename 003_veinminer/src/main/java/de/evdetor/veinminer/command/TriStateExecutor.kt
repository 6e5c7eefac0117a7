/*
 * Parses a setting argument as a TriState. When it parses, the value goes to the consumer,
 * ActiveConfig.bridge is saved, and the change is reported, with restartNote added when restart is
 * true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // When TriState.parse returns null, the source gets an error listing every TriState entry
        // joined by "|", and the method returns before the consumer or save runs.
        val state = TriState.parse(StringArgumentType.getString(context, name + "-new")) ?: run {
            context.source.method_45068(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
            return
        }
        consumer.invoke(state, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, state)
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { changed + restartNote() } else changed
        )
    }
}

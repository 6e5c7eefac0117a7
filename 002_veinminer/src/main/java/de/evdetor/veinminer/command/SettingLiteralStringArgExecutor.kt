/*
 * Handles a command that sets a tri-state setting: the raw string under "$name-new" is parsed into
 * a TriState, applied through the consumer, saved via ActiveConfig.bridge, and confirmed to the
 * sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralStringArgExecutor(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val value = StringArgumentType.getString(context, "$name-new")
        // A string that does not parse stops here with an error listing every TriState entry
        // joined by "|", so neither the consumer nor save runs.
        val parsed = TriState.parse(value) ?: run {
            context.source.sendSystemMessage(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
            return
        }
        consumer(parsed, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, parsed)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { changed + restartNote() }
        else changed)
    }
}

/*
 * Parses the typed word as a TriState. Unknown text gets an error listing the accepted values and
 * leaves the setting unchanged, while a recognised state is applied, saved and confirmed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

@Suppress("UNCHECKED_CAST")
internal class TriStateSettingUpdate<T>(
    private val name: String,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // TriState.parse yields null for text it does not recognise, which the check below relies
        // on.
        val state = TriState.parse(StringArgumentType.getString(context, "$name-new"))
        // Unknown input: list the accepted values instead of changing the setting
        if (state == null) {
            context.source.sendSystemMessage(with(VeinminerCommand) {
                error("Valid values: ") + value(TriState.entries.joinToString("|"))
            })
            return
        }
        val value = state as T
        consumer(value, context)
        // Reached only with a parsed state, so an invalid entry never triggers a save.
        ActiveConfig.bridge.save()

        val reply = VeinminerCommand.settingChanged(name, value)
        context.source.sendSystemMessage(if (restart) with(VeinminerCommand) { reply + restartNote() } else reply)
    }
}

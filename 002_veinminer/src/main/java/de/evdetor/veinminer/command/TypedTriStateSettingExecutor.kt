/*
 * Applies a TriState setting from text input. The raw string is parsed first, and only a
 * recognised value reaches the consumer, the config save and the confirmation message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

class TypedTriStateSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(command: CommandContext<CommandSourceStack>) {
        val raw = StringArgumentType.getString(command, "$name-new")
        // parse yields null for unrecognised text, and the sender is then shown every entry joined
        // by "|", so three entries A, B and C read "A|B|C".
        val state = TriState.parse(raw) ?: run {
            command.source.sendSystemMessage(
                with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) }
            )
            // Returning here skips the consumer and the save, so invalid input leaves both the
            // setting and the stored config untouched.
            return
        }
        consumer(state, command)
        ActiveConfig.bridge.save()
        command.source.sendSystemMessage(
            with(VeinminerCommand) { if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state) }
        )
    }
}

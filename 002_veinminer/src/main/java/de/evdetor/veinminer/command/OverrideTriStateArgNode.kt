/*
 * Adds suggestions and an async executor for a TriState setting. The text typed under the setting
 * name plus "-new" is parsed with TriState.parse. A recognised value is passed to consumer,
 * followed by ActiveConfig.bridge.save() and a change message, with restartNote() appended when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideTriStateArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        // Suggestions are attached to the builder before the executor is set.
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync {
            val raw = StringArgumentType.getString(this, "$name-new")
            val parsed = TriState.parse(raw)
            // Text that TriState.parse rejects gets a reply listing every TriState entry joined by
            // "|". The return then skips consumer and save, so the setting stays unchanged.
            if (parsed == null) {
                source.sendSystemMessage(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
                return@executesAsync
            }
            consumer(parsed, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, parsed) + restartNote() }
                else VeinminerCommand.settingChanged(name, parsed)
            )
        }
    }
}

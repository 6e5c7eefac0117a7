/*
 * Adds an async executor for a text setting. It reads the string typed under the setting name plus
 * "-new" and passes it to consumer. It then calls ActiveConfig.bridge.save() and replies with the
 * change, adding restartNote() when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideGreedyStringArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = StringArgumentType.getString(this, "$name-new")
            // The value is applied before the save call and the reply, so the message and the save
            // both come after the change.
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }
}

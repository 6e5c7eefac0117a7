/*
 * Adds an async executor for an integer setting. It reads the value typed under the setting name
 * plus "-new" and passes it to consumer. It then calls ActiveConfig.bridge.save() and replies with
 * settingChanged, plus restartNote() when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideIntArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // This name must match the argument registered on the node, so setting "radius" reads
            // "radius-new".
            val value = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }
}

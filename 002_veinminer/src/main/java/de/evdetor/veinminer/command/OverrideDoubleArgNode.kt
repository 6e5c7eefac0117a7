/*
 * Adds an async executor for a decimal setting. It reads the double typed under the setting name
 * plus "-new" and passes it to consumer. It then calls ActiveConfig.bridge.save() and replies with
 * the change, plus a restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideDoubleArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            // With restart true, the reply is settingChanged(name, value) followed by
            // restartNote(); otherwise it is only settingChanged.
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }
}

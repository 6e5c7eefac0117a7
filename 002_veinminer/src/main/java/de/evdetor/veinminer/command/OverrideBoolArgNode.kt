/*
 * Adds an async executor for a boolean setting. It reads the value typed under the setting name
 * plus "-new" and hands it to consumer. It then calls ActiveConfig.bridge.save() and replies with
 * a change message, adding restartNote() when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideBoolArgNode(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val value = BoolArgumentType.getBool(this, "$name-new")
            // consumer applies the value first, so the save call that follows runs after the
            // change is in place.
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.sendSystemMessage(
                if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
                else VeinminerCommand.settingChanged(name, value)
            )
        }
    }
}

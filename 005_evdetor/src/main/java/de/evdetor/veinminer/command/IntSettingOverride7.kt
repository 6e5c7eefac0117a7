/*
 * Sets the node's execution to read an integer argument, pass it to the consumer, save the config
 * and send the source a message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Integer argument branch for a [Boolean] setting: stores the new value, saves the config and reports the change.
 */
class IntSettingOverride7(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The key is "$name-new", so a name of "limit" reads "limit-new".
            val newValue = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // When restart is false, settingChanged alone forms the reply.
            val response = if (restart) with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue)
            // The reply goes to the source of the running command.
            source.sendSystemMessage(response)
        }
    }
}

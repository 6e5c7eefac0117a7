/*
 * Attaches a handler that parses a double from the command, forwards it with the context to the
 * consumer, saves the config and then answers the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Double argument branch for a [Boolean] setting: stores the new value, saves the config and reports the change.
 */
class DoubleSettingOverride7(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            val newValue = DoubleArgumentType.getDouble(this, "$name-new")
            // The value is passed as Any, so the consumer decides how to apply it.
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // The reply carries the restart note after the change message only when restart is
            // true.
            val response = if (restart) with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue)
            source.sendSystemMessage(response)
        }
    }
}

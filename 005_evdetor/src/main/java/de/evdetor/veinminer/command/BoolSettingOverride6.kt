/*
 * Registers a handler on a command node that reads a boolean argument, passes it with the context
 * to the consumer, saves the config and messages the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Boolean argument branch for an [Int] setting: stores the new value, saves the config and reports the change.
 */
class BoolSettingOverride6(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // Reads the argument named after the setting plus "-new", so a name of "radius" reads
            // "radius-new".
            val newValue = BoolArgumentType.getBool(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // With restart set, the restart note is appended to the change message.
            val response = if (restart) with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue)
            source.sendSystemMessage(response)
        }
    }
}

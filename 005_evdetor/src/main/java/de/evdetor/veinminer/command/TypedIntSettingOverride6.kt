/*
 * Installs an executor that reads an integer argument, passes it to an Int-typed consumer, saves
 * the config and reports the change back to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Integer argument branch for an [Int] setting: stores the new value, saves the config and reports the change.
 */
class TypedIntSettingOverride6(
    private val name: String,
    private val consumer: (Int, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument looked up is named "$name-new", so "depth" reads "depth-new".
            val newValue = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(newValue, this)
            // The config is saved after the consumer runs, so the write follows the update.
            ActiveConfig.bridge.save()
            // The restart note is added to the message only when restart is set.
            val response = if (restart) with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue)
            source.sendSystemMessage(response)
        }
    }
}

/*
 * Registers an executor that reads a boolean argument, gives it to a consumer typed as Boolean,
 * saves the config and tells the source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Boolean argument branch for a [Boolean] setting: stores the new value, saves the config and reports the change.
 */
class TypedBoolSettingOverride7(
    private val name: String,
    private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync {
            // The argument name is the setting name with "-new" appended, so "enabled" becomes
            // "enabled-new".
            val newValue = BoolArgumentType.getBool(this, "$name-new")
            consumer(newValue, this)
            // This runs after the consumer, so its change comes before the write.
            ActiveConfig.bridge.save()
            // with(VeinminerCommand) lets settingChanged and restartNote be called unqualified
            // when restart is set.
            val response = if (restart) with(VeinminerCommand) { settingChanged(name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue)
            source.sendSystemMessage(response)
        }
    }
}

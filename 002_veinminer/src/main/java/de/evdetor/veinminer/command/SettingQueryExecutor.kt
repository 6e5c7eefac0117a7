/*
 * Reads the setting through the current-value getter for the invoking context and replies with
 * VeinminerCommand.setting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

/** Prints the current value of the setting without changing it. */
internal class SettingQueryExecutor(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // A null value is shown as "unset"; anything else uses its toString.
        val value = currentConsumer(context)?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, value))
    }
}

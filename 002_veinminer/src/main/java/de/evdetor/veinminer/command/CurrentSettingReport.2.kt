/*
 * Handler that reads a setting through the supplied reader and sends its value back to the command
 * source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class CurrentSettingReport(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val v = currentConsumer(context)
        // A null reading is shown as "unset".
        context.source.sendSystemMessage(VeinminerCommand.setting(name, v?.toString() ?: "unset"))
    }
}

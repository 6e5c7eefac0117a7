/*
 * Reports a setting's current value by asking currentConsumer for it with the command context. It
 * uses its toString text, or "unset" when the value is null, and sends
 * VeinminerCommand.setting(name, text) to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class CurrentSettingReport(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        val current = currentConsumer(context)?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, current))
    }
}

/*
 * Replies to the command source with a setting's name and its current value, as read by
 * currentConsumer for this context.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

@PublishedApi
internal class OverrideCurrentValueReply(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // A null reading is shown as "unset"; any other value goes through toString, so 5 becomes
        // "5".
        val value = currentConsumer(context)?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, value))
    }
}

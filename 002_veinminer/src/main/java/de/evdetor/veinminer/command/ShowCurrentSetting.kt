/*
 * Reads a setting's current value through currentConsumer and sends it to the command source as a
 * setting message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

internal class ShowCurrentSetting(
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val name: String,
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(context: CommandContext<CommandSourceStack>) {
        // A null value is shown as the text "unset", so the message always has something to
        // display.
        val current = currentConsumer.invoke(context)?.toString() ?: "unset"
        context.source.sendSystemMessage(VeinminerCommand.setting(name, current))
    }
}

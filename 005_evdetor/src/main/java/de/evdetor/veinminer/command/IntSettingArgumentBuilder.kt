/*
 * Gives a command node its executor: when invoked, it registers an IntSettingCommandAction through
 * executesAsync, passing on this builder's name, consumer and restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class IntSettingArgumentBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(IntSettingCommandAction(name, consumer, restart))
    }
}

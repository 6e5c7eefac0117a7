/*
 * Gives a command node its executor: when invoked, it registers a DoubleAsBoolSettingCommandAction
 * through executesAsync, passing on this builder's name, consumer and restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class DoubleAsBoolSettingArgumentBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(DoubleAsBoolSettingCommandAction(name, consumer, restart))
    }
}

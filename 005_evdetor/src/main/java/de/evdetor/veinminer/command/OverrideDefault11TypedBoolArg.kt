/*
 * Attaches the typed boolean executor to a setting's node, so the consumer gets a Boolean without
 * casting and the reply follows the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class OverrideDefault11TypedBoolArg(private val name: String, private val consumer: (Boolean, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) :
    Function1<CommandNodeBuilder<CommandSourceStack>, Unit> {
    override fun invoke(node: CommandNodeBuilder<CommandSourceStack>) {
        node.executesAsync(OverrideDefault11TypedBoolArgExecutor(name, consumer, restart))
    }
}

/*
 * Attaches the typed double executor to a setting's command node, so the consumer receives the
 * parsed Double itself; restart decides whether the reply adds a restart note.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class OverrideDefault10TypedDoubleArg(private val name: String, private val consumer: (Double, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) :
    Function1<CommandNodeBuilder<CommandSourceStack>, Unit> {
    override fun invoke(node: CommandNodeBuilder<CommandSourceStack>) {
        node.executesAsync(OverrideDefault10TypedDoubleArgExecutor(name, consumer, restart))
    }
}

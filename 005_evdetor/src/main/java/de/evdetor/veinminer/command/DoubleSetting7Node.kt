/*
 * Registers a DoubleSetting7Executor, carrying this node's name, consumer and restart flag
 * unchanged, on the command node builder it is given.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class DoubleSetting7Node(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(doubleArg: CommandNodeBuilder<CommandSourceStack>) {
        doubleArg.executesAsync(DoubleSetting7Executor(name, consumer, restart))
    }
}

/*
 * Registers an IntArgExecutorB on a command node builder through executesAsync, passing the
 * setting name, value consumer and restart flag on unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class IntArgBuilderB(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync(IntArgExecutorB(name, consumer, restart))
    }
}

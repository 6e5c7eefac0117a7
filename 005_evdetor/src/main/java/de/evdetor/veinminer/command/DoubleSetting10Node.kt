/*
 * Builder step for double settings. Invoking it on a node builder registers a fresh
 * DoubleSetting10Executor through executesAsync, carrying name, consumer and restart over
 * unchanged.
 */
package de.evdetor.veinminer.command

import net.minecraft.commands.CommandSourceStack
import com.mojang.brigadier.context.CommandContext

class DoubleSetting10Node(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(DoubleSetting10Executor(name, consumer, restart))
    }
}

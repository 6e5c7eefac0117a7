package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

/**
 * Attaches the matching executor for this setting; consumer receives the value as read.
 */
class OverrideDefault12BoolArg(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) :
    Function1<CommandNodeBuilder<CommandSourceStack>, Unit> {
    override fun invoke(node: CommandNodeBuilder<CommandSourceStack>) {
        node.executesAsync(OverrideDefault12BoolArgExecutor(name, consumer, restart))
    }
}

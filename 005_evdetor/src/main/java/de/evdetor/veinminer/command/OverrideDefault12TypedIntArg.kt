/*
 * Wires an integer setting's command node to an executor that applies, saves and confirms the
 * typed value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

/**
 * Attaches an executor that reads the integer argument "<name>-new" for consumer.
 */
class OverrideDefault12TypedIntArg(private val name: String, private val consumer: (Int, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) :
    Function1<CommandNodeBuilder<CommandSourceStack>, Unit> {
    override fun invoke(node: CommandNodeBuilder<CommandSourceStack>) {
        // The restart flag is passed on so the executor can append a restart note to its
        // confirmation.
        node.executesAsync(OverrideDefault12TypedIntArgExecutor(name, consumer, restart))
    }
}

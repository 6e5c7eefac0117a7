/*
 * Applied to a CommandNodeBuilder, sets a new BuildIntExecutor made from the same name, consumer
 * and restart flag as its executesAsync handler.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class BuildIntArg(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync(BuildIntExecutor(name, consumer, restart))
    }
}

/*
 * A function object that, applied to a CommandNodeBuilder, sets a BuildBoolExecutor carrying this
 * object's name, consumer and restart flag as the builder's executesAsync handler.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

/** Registers the executor on a boolean argument node. */
class BuildBoolArg(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(boolArg: CommandNodeBuilder<CommandSourceStack>) {
        // Each invoke builds a fresh executor.
        boolArg.executesAsync(BuildBoolExecutor(name, consumer, restart))
    }
}

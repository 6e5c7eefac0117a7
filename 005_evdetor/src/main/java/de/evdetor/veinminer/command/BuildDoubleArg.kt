/*
 * Applied to a CommandNodeBuilder, registers through executesAsync a new BuildDoubleExecutor built
 * from this object's name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class BuildDoubleArg(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(doubleArg: CommandNodeBuilder<CommandSourceStack>) {
        doubleArg.executesAsync(BuildDoubleExecutor(name, consumer, restart))
    }
}

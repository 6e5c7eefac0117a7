/*
 * Applied to a CommandNodeBuilder, hands it through executesAsync a BuildBoolAsDoubleExecutor
 * built from the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class BuildBoolAsDoubleArg(
    private val name: String,
    private val consumer: (Any, CommandContext<*>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(boolArg: CommandNodeBuilder<CommandSourceStack>) {
        boolArg.executesAsync(BuildBoolAsDoubleExecutor(name, consumer, restart))
    }
}

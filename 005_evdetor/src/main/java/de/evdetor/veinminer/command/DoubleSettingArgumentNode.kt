/*
 * Attaches a DoubleSettingExecutor to the given command node builder, built from this node's name,
 * its consumer of a value and context, and its restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class DoubleSettingArgumentNode(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(argument: CommandNodeBuilder<CommandSourceStack>) {
        argument.executesAsync(DoubleSettingExecutor(name, consumer, restart))
    }
}

/*
 * Wires the string executor onto a greedy string node, and the executor reads its value by the
 * same "$name-new" key used when the node was created, so both names must stay in step.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class TypedGreedyStringSettingSetup(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Any?,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(parameter: CommandNodeBuilder<CommandSourceStack>) {
        parameter.executesAsync(TypedStringSettingExecutor(name, consumer, restart))
    }
}

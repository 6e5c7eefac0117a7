/*
 * Gives a greedy string argument its asynchronous executor: the shared StringValueExecutor with
 * this setting's name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GreedyStringArgumentBuilder(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(StringValueExecutor(name, consumer, restart))
    }
}

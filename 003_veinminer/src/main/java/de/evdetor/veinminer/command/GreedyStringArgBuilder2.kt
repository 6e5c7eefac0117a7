/*
 * Hands the setting name, value consumer and restart flag unchanged to a GreedyStringArgExecutor,
 * which it attaches to the given command node.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GreedyStringArgBuilder2<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * Adds only the executor, with no argument node or suggestions of its own.
     */
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        // Typing a value on this node runs GreedyStringArgExecutor through executesAsync.
        it.executesAsync(GreedyStringArgExecutor(name, consumer, restart))
    }
}

/*
 * Attaches a GreedyStringExecutor to the greedy string argument node, passing the setting name,
 * the value consumer and the restart flag through unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BuildGreedyStringArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(GreedyStringExecutor(name, consumer, restart))
    }
}

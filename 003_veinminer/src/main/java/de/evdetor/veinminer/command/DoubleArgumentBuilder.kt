/*
 * Gives a double argument node its asynchronous executor: a DoubleValueExecutor with this
 * setting's name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleArgumentBuilder(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(DoubleValueExecutor(name, consumer, restart))
    }
}

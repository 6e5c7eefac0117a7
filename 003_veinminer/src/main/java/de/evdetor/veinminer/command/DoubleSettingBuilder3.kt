/*
 * Attaches a CurrentValueDoubleExecutor through executesAsync to the node it is applied to, and
 * builds it from this builder's setting name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleSettingBuilder3(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(CurrentValueDoubleExecutor(name, consumer, restart))
    }
}

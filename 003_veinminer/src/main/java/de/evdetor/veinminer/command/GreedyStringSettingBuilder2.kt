/*
 * Installs a GreedyStringSettingExecutor, built from this builder's name, consumer and restart
 * flag, as the async executor of the node it is applied to.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GreedyStringSettingBuilder2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync(GreedyStringSettingExecutor(name, consumer, restart))
    }
}

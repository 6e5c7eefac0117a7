/*
 * Registers a DoubleExecutor through executesAsync on the node this builder is applied to, and
 * passes this builder's name, consumer and restart flag to it unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleArgBuilder2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(DoubleExecutor(name, consumer, restart))
    }
}

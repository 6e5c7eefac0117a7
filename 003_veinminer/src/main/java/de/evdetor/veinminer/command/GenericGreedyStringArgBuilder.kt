/*
 * Registers a GenericGreedyStringArgExecutor on the node it is applied to, keeps the consumer's
 * type T, and forwards the name and restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GenericGreedyStringArgBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(GenericGreedyStringArgExecutor(name, consumer, restart))
    }
}

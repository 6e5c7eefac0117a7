/*
 * Adapts a setting name, consumer and restart flag into a builder callback that attaches a
 * GenericIntArgExecutor as the node's async executor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GenericIntArgBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(GenericIntArgExecutor(name, consumer, restart))
    }
}

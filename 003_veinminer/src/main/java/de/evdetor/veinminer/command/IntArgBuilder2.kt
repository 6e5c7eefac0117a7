/*
 * Registers an IntArgExecutor2 through executesAsync on the node it is applied to, with the same
 * type T, setting name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class IntArgBuilder2<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        it.executesAsync(IntArgExecutor2(name, consumer, restart))
    }
}

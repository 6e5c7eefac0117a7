/*
 * Registers a DoubleArgExecutor2 through executesAsync on the node it is applied to, and keeps the
 * consumer's type T along with the setting name and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleArgBuilder3<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        it.executesAsync(DoubleArgExecutor2(name, consumer, restart))
    }
}

/*
 * Registers a DoubleArgExecutor through executesAsync on the node it is applied to, and passes on
 * the setting name, the untyped consumer and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class DoubleArgBuilder5(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(DoubleArgExecutor(name, consumer, restart))
    }
}

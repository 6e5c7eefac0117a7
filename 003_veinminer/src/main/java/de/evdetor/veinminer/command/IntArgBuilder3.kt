/*
 * Registers an IntArgExecutor through executesAsync on the given node, and passes it the setting
 * name, the untyped consumer and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class IntArgBuilder3(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(IntArgExecutor(name, consumer, restart))
    }
}

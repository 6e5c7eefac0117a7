/*
 * Sets a BoolSettingExecutor as the node's executor through executesAsync, handing it this
 * setting's name, consumer and restart flag as given.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BoolSettingBuilder2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}

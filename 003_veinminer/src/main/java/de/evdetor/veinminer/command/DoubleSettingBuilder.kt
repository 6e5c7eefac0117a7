/*
 * Attaches a double-setting handler to a command node by handing it a DoubleSettingExecutor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class DoubleSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // The executor receives the same name, consumer and restart flag given to this builder.
        builder.executesAsync(DoubleSettingExecutor(name, consumer, restart))
    }

}

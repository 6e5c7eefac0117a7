/*
 * Attaches an int-setting handler to a command node through an IntSettingExecutor2.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class IntSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // The executor receives the name, consumer and restart flag unchanged.
        builder.executesAsync(IntSettingExecutor2(name, consumer, restart))
    }
}

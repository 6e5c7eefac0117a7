/*
 * Configures a command node: when invoked with a node builder, it registers a
 * SettingGreedyStringExecutor through executesAsync, passing along this object's name, consumer
 * and restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingGreedyStringArgBuilder(
    private val name: String,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(SettingGreedyStringExecutor(name, consumer, restart))
    }
}

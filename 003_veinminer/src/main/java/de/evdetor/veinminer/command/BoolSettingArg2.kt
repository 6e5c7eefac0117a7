/*
 * Hooks a BoolSettingExecutor onto the given node through executesAsync, forwarding the setting
 * name, consumer and restart flag unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BoolSettingArg2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit{
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}

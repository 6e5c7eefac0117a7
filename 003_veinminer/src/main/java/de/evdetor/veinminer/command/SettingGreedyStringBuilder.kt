/*
 * Builder callback that installs StringArgExecutor2 through executesAsync, forwarding the setting
 * name, value consumer and restart flag exactly as given.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingGreedyStringBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(StringArgExecutor2(name, consumer, restart))
    }
}

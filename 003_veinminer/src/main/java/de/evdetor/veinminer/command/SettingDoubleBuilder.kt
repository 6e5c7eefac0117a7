/*
 * Builder callback that installs SettingDoubleExecutor2 through executesAsync, forwarding the
 * setting name, value consumer and restart flag exactly as given.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingDoubleBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(SettingDoubleExecutor2(name, consumer, restart))
    }
}

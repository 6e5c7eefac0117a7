/*
 * Plugs a greedy string setting into a command node: applied to a CommandNodeBuilder, it registers
 * a SettingStringExecute built from the same name, consumer and restart flag through
 * executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingGreedyStringArg(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(SettingStringExecute(name, consumer, restart))
    }
}

/*
 * Attaches a RawStringSettingExecutor, which reads the string argument named after the setting
 * plus "-new", to the command node builder passed in.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GreedyStringSetting(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(RawStringSettingExecutor(name, consumer, restart))
    }

}

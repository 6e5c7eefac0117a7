/*
 * Attaches an async BoolSettingExecutor to the boolean argument node it is applied to, passing the
 * name, value consumer and restart flag through unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

internal class BoolSettingSetup(
    val name: String,
    val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        cmd.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}

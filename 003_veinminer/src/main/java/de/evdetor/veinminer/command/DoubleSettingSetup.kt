/*
 * Used as the builder block for the double argument node, it attaches one async executor that
 * receives the name, consumer and restart flag exactly as given.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * Binds DoubleSettingSetupExecutor to the "<name>-new" double argument node.
 */
internal class DoubleSettingSetup(
    val name: String,
    val consumer: (Double, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        cmd.executesAsync(DoubleSettingSetupExecutor(name, consumer, restart))
    }
}

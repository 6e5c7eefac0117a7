/*
 * Applied to the greedy string argument node, it attaches a single async executor, passing through
 * the setting name, the string consumer and the restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * Binds StringSettingSetupExecutor to the "<name>-new" greedy string argument node.
 */
internal class StringSettingSetup(
    val name: String,
    val consumer: (String, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        cmd.executesAsync(StringSettingSetupExecutor(name, consumer, restart))
    }
}

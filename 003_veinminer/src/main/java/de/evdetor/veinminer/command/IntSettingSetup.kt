/*
 * Invoked on the int argument node's builder, it attaches one async IntSettingSetupExecutor,
 * forwarding the name, value consumer and restart flag without changing them.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * Binds IntSettingSetupExecutor to the "<name>-new" int argument node.
 */
internal class IntSettingSetup(
    val name: String,
    val consumer: (Int, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        cmd.executesAsync(IntSettingSetupExecutor(name, consumer, restart))
    }
}

/*
 * Attaches a SettingGreedyArgExecutor to the given argument node through executesAsync, forwarding
 * the name, consumer and restart flag it was built with.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingGreedyArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingGreedyArgExecutor(name, consumer, restart))
    }
}

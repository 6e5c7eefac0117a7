/*
 * Configures a greedy string argument node by registering, through executesAsync, a
 * SettingLiteralGreedyArgExecutor that receives the same setting name, value consumer and restart
 * flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralGreedyArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingGreedyArgExecutor(name, consumer, restart))
    }
}

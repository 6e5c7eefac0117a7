/*
 * Hooks a SettingIntArgExecutor onto the integer argument node with executesAsync; the name,
 * consumer and restart flag are passed through unchanged for the executor to use.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralIntArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingIntArgExecutor(name, consumer, restart))
    }
}

/*
 * Registers a SettingBoolArgExecutor on the given node through executesAsync, passing the name,
 * consumer and restart flag so it finds the value under "$name-new".
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralBoolArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingBoolArgExecutor(name, consumer, restart))
    }
}

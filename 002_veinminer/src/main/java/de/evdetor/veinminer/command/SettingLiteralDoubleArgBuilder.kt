/*
 * Gives the double argument node its executor: executesAsync registers a SettingDoubleArgExecutor
 * carrying this setting's name, value consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralDoubleArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingDoubleArgExecutor(name, consumer, restart))
    }
}

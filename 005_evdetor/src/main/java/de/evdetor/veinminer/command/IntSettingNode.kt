/*
 * Builds the command branch for an Int setting by handing a SettingLiteralIntExecutor to the
 * builder's executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

class IntSettingNode(val name: String, val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    /**
     * The name, consumer and restart flag are passed through unchanged, with no validation here.
     */
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingLiteralIntExecutor(name, consumer, restart))
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

/**
 * Attaches a SettingLiteralBoolExecutor as the async executor, passing name, consumer and restart
 * through unchanged.
 */
class BoolSettingNodeA(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.executesAsync(SettingLiteralBoolExecutor(name, consumer, restart))
    }
}

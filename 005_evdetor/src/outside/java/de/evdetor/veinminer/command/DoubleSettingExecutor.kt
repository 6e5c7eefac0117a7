/*
 * Runs a setting command for a double value: reads "<name>-new", lets the consumer apply it, saves
 * the active config, and reports the change to the sender.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSettingExecutor(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // Kept as Any so it can go straight to the consumer and settingChanged, which both take
        // Any.
        val value: Any = DoubleArgumentType.getDouble(ctx, "$name-new")
        consumer(value, ctx)
        // Runs only after the consumer, so the saved config includes its change.
        ActiveConfig.bridge.save()

        val base = VeinminerCommand.settingChanged(name, value)
        val text = if (restart) with(VeinminerCommand) { base + restartNote() } else base

        ctx.source.sendSystemMessage(text)
    }
}

/*
 * Runs a setting command whose new value is an integer: the consumer applies it, the active config
 * is saved, then the sender is told the new value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class IntBoolSettingExecutor(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // Read from the argument named "<name>-new" (for "foo", "foo-new"); a missing argument
        // makes Brigadier throw before anything is applied.
        val value: Any = IntegerArgumentType.getInteger(ctx, "$name-new")
        consumer(value, ctx)
        ActiveConfig.bridge.save()

        val base = VeinminerCommand.settingChanged(name, value)
        // The restart note is appended only for settings flagged with restart.
        val text = if (restart) with(VeinminerCommand) { base + restartNote() } else base

        ctx.source.sendSystemMessage(text)
    }
}

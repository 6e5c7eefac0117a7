/*
 * Runs a boolean setting command. It reads the new value from the command context, hands it to the
 * setting's consumer, writes the active config, and replies to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Boolean setting handler with the same steps as SettingLiteralBoolExecutor: apply, save, report.
 */
class BoolSettingExecutorAlt(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // The node must declare an argument named after the setting plus "-new" (for name "foo",
        // "foo-new"); Brigadier throws if that argument is absent.
        val value = BoolArgumentType.getBool(ctx, "$name-new")
        consumer(value, ctx)
        // Save comes after the consumer so the written config already holds whatever the consumer
        // changed.
        ActiveConfig.bridge.save()

        val base = VeinminerCommand.settingChanged(name, value)
        // With restart false the reply is just the settingChanged text; with true the restartNote
        // text is appended to it.
        val text = if (restart) with(VeinminerCommand) { base + restartNote() } else base

        ctx.source.sendSystemMessage(text)
    }
}

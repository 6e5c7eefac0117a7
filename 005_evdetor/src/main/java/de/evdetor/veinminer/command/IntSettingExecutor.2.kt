package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

/**
 * Handler for one integer setting; as a function type it can be passed wherever a context-taking
 * function is expected.
 */
class IntSettingExecutor(
    private val name: String,
    private val consumer: (value: Any, ctx: CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandContext<CommandSourceStack>) -> Unit {
    override fun invoke(ctx: CommandContext<CommandSourceStack>) {
        // Argument name must match the node built for "<name>-new", e.g. "size-new" for name
        // "size".
        val value = IntegerArgumentType.getInteger(ctx, "$name-new")
        consumer(value, ctx)
        // Saves only after the consumer applied the value, so the written config holds it.
        ActiveConfig.bridge.save()

        val base = VeinminerCommand.settingChanged(name, value)
        val text = if (restart) with(VeinminerCommand) { base + restartNote() } else base

        ctx.source.sendSystemMessage(text)
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * Produces the same reply as SettingLiteralCurrentExecutor: the current value, with null shown as
 * "unset".
 */
class CurrentValueExecutor(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        ctx.source.method_45068(VeinminerCommand.setting(name, currentConsumer(ctx)?.toString() ?: "unset"))
    }
}

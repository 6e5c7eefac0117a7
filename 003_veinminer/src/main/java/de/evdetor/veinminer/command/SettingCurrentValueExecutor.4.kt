package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingCurrentValueExecutor(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String,
) : (CommandContext<class_2168>) -> Unit {

    /**
     * A null current value is shown as "unset" instead of "null".
     */
    override fun invoke(ctx: CommandContext<class_2168>) {
        val current = currentConsumer(ctx)?.toString() ?: "unset"
        ctx.source.method_45068(VeinminerCommand.setting(name, current))
    }
}

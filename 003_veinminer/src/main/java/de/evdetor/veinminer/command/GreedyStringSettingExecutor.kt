/*
 * Reads the string argument "<name>-new", passes it to the consumer with the context, saves the
 * config and reports the new value to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(ctx, "${name}-new")
        consumer(string, ctx)
        // The consumer runs first so the save writes the changed setting; if save throws, nothing
        // is sent.
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, string) +
                        restartNote()
            } else settingChanged(name, string)
        })
    }
}

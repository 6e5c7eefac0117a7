/*
 * Applies an integer from a command in the same order as the other setting executors: consume,
 * save, report.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class CurrentValueIntExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val integer = IntegerArgumentType.getInteger(ctx, "${name}-new")
        consumer(integer, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            // When restart is true, restartNote() is joined to the settingChanged message with +;
            // the setting name and value shown are the same either way.
            if (restart) {
                settingChanged(name, integer) +
                        restartNote()
            } else settingChanged(name, integer)
        })
    }
}

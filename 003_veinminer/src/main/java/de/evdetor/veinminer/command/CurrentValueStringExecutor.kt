/*
 * Applies a string from a command: reads argument "<name>-new", gives it to the consumer, saves
 * the config and reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class CurrentValueStringExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        // StringArgumentType.getString throws if no argument of that name was parsed, so the
        // consumer and save never run then.
        val double = StringArgumentType.getString(ctx, "${name}-new")
        consumer(double, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, double) +
                        restartNote()
            } else settingChanged(name, double)
        })
    }
}

/*
 * Applies a double from a command: the consumer gets it with the context, then the config is saved
 * and a message sent.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class CurrentValueDoubleExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val double = DoubleArgumentType.getDouble(ctx, "${name}-new")
        consumer(double, ctx)
        // Saving follows the consumer so the written config holds the new value; an exception here
        // stops the message below.
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, double) +
                        restartNote()
            } else settingChanged(name, double)
        })
    }
}

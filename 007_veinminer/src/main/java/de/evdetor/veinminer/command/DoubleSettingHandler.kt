/*
 * Reads a double from the argument named after the setting plus "-new", passes it to the consumer,
 * saves ActiveConfig.bridge and reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

private class DoubleSettingHandler(
    private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        with(VeinminerCommand) {
            val value = DoubleArgumentType.getDouble(ctx, "$name-new")
            // The consumer runs before save(), so anything it changes on the config is written out
            // in the same call.
            consumer(value, ctx)
            ActiveConfig.bridge.save()
            ctx.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
        }
    }
}

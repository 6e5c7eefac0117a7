/*
 * Reads a boolean argument and passes it to the consumer, then saves the config and reports the
 * change, adding restartNote only when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingDouble(
    private val name: String,
    private val consumer: (Any?, CommandContext<class_2168>) -> Any?,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        with(VeinminerCommand) {
            val value = BoolArgumentType.getBool(ctx, "$name-new")
            consumer(value, ctx)
            // Saving follows the consumer, so any ActiveConfig change the consumer makes is
            // written in the same call.
            ActiveConfig.bridge.save()
            ctx.source.method_45068(
                if (restart) settingChanged(name, value) + restartNote()
                else settingChanged(name, value)
            )
        }
    }
}

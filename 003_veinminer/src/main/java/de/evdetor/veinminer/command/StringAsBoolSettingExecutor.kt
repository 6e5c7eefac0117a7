/*
 * Executor for a setting whose consumer takes a Boolean. It reads the "-new" argument through
 * StringArgumentType.getString and passes it on as a Boolean, then saves and replies with the
 * change message, plus the restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class StringAsBoolSettingExecutor(
    private val name: String,
    private val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(ctx, "$name-new") as Boolean
        consumer(value, ctx)
        // The save comes after consumer and before the reply, so no confirmation is sent if it
        // throws.
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
    }
}

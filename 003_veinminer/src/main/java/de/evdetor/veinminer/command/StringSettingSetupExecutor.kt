/*
 * Internal executor for a string setting whose consumer takes a String directly. It reads the
 * "-new" argument, applies it, saves through ActiveConfig.bridge and replies, appending
 * restartNote() when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class StringSettingSetupExecutor(
    val name: String,
    val consumer: (String, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val new = StringArgumentType.getString(context, name + "-new")
        consumer(new, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(this@StringSettingSetupExecutor.name, new) + restartNote() }
            else VeinminerCommand.settingChanged(name, new)
        )
    }
}

/*
 * Applies a new boolean setting value. It reads the "-new" argument, passes it to the consumer,
 * saves the active config and then reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolValueExecutor(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // The restart note is appended only when the setting was flagged as needing a restart.
        if (restart) context.source.method_45068(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
        else context.source.method_45068(VeinminerCommand.settingChanged(name, value))
    }
}

/*
 * Applies a new integer setting value. It reads the "-new" argument, passes it to the consumer,
 * saves the active config and then reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntValueExecutor(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // This name must match the "$name-new" argument registered in SettingBuilder; otherwise
        // Brigadier's lookup throws.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        if (restart) context.source.method_45068(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
        else context.source.method_45068(VeinminerCommand.settingChanged(name, value))
    }
}

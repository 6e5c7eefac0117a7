/*
 * Reads the integer argument "<name>-new", hands it to the consumer, saves the active config and
 * replies with the change message, plus a restart note when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntSettingExecutor(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer(value, context)
        // Saving after the consumer has run stores the new value rather than the old one.
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
    }
}

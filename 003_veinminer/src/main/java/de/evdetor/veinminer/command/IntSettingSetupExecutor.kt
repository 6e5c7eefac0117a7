/*
 * Reads the integer under name + "-new", applies it through the consumer, saves
 * ActiveConfig.bridge and sends the change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class IntSettingSetupExecutor(
    val name: String,
    val consumer: (Int, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val new = IntegerArgumentType.getInteger(context, name + "-new")
        consumer(new, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(this@IntSettingSetupExecutor.name, new) + restartNote() }
            else VeinminerCommand.settingChanged(name, new)
        )
    }
}

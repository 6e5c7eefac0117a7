/*
 * Runs an integer setting change: the new value goes to the consumer together with the context,
 * the config bridge is saved, and a change message is sent back.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingIntExecute(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument is read under the setting name plus "-new", so a setting named radius reads
        // the argument radius-new.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart)
                VeinminerCommand.plus(
                    VeinminerCommand.settingChanged(name, value),
                    VeinminerCommand.restartNote()
                )
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

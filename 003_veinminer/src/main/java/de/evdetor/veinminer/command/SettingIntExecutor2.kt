/*
 * Runs when an int setting gets a new value. It reads the argument name plus -new, passes it to
 * consumer and saves the config. It then hands settingChanged, with restartNote() appended when
 * restart is set, to the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingIntExecutor2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // getInteger throws IllegalArgumentException if no argument of that name was parsed, so
        // consumer and save never run in that case.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()

        if (restart) context.source.method_45068(with(VeinminerCommand) { settingChanged(name, value) + restartNote() })
        else context.source.method_45068(VeinminerCommand.settingChanged(name, value))
    }
}

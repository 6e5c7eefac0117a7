/*
 * Applies an integer setting change by handing the parsed value to the consumer and then saving
 * the active config. It then sends the source the settingChanged message, with restartNote
 * appended when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingIntExecutor(
    private val name: String,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The key is the setting name plus "-new", so a setting named size reads size-new;
        // Brigadier throws if no argument of that name was parsed.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        val msg = if (restart) {
            with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        } else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(msg)
    }
}

/*
 * Applies a boolean setting from a command: the value is read from the argument named after the
 * setting plus "-new", handed to the consumer, the config is saved, and a confirmation goes back
 * to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingAction(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(
            with(VeinminerCommand) {
                // The restart note is appended to the message only when restart is true.
                if (restart) {
                    settingChanged(name, value) + restartNote()
                } else {
                    settingChanged(name, value)
                }
            }
        )
    }
}

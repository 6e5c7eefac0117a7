/*
 * Applies a setting change from a command by reading the new string value, handing it to the
 * consumer, saving the active config and then messaging the source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class GreedySettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument is looked up as the setting name plus "-new", so the node must register it
        // under exactly that name.
        val newValue = StringArgumentType.getString(context, "$name-new")
        consumer(newValue, context)
        ActiveConfig.bridge.save()
        with(VeinminerCommand) {
            // When restart is set, the restart note is added after the change message.
            context.source.method_45068(
                if (restart) {
                    settingChanged(name, newValue) + restartNote()
                }else settingChanged(name, newValue)
            )
        }
    }
}

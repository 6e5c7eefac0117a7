/*
 * Reads the boolean under "$name-new", applies it through the consumer and saves the config, then
 * builds the reply and gives it to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class BoolArgExecutor4(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // The message is the change notice alone, or the notice followed by the restart note when
        // restart is true.
        val message = if (restart) {
            with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        } else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(message)
    }
}

/*
 * Gives the boolean argument node an inline executor that reads "$name-new", applies the value,
 * saves the config and replies through method_45068. Because restart defaults to false, no restart
 * note is added unless it is asked for.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingBuilder4(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean = false
) : (CommandNodeBuilder<class_2168>) -> Unit {

    override fun invoke(boolArg: CommandNodeBuilder<class_2168>) {
        boolArg.executesAsync {
            // Here the context comes in as the lambda parameter it.
            val value = BoolArgumentType.getBool(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            val feedback = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
            it.source.method_45068(feedback)
        }
    }
}

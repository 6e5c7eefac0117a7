/*
 * Gives an integer setting's node an executor that applies the parsed value through the consumer,
 * persists the configuration and sends a change message to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingIntArgumentNode(private val name: String, private val consumer: (Int, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            val newValue = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // Inside with(VeinminerCommand) the nearest implicit receiver is VeinminerCommand, so
            // the labelled this keeps name bound to this node's setting name.
            source.method_45068(if (restart) with(VeinminerCommand) { settingChanged(this@SettingIntArgumentNode.name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue))
        }
    }
}

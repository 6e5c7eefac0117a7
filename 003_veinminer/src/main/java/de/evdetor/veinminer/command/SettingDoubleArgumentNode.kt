/*
 * Gives a double setting's node an executor in which the consumer applies the parsed value first;
 * only afterwards is the configuration saved and the change reported back.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingDoubleArgumentNode(private val name: String, private val consumer: (Double, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            val newValue = DoubleArgumentType.getDouble(this, "$name-new")
            consumer(newValue, this)
            // Saving comes after the consumer so that whatever the consumer changed is part of
            // what gets saved.
            ActiveConfig.bridge.save()
            source.method_45068(if (restart) with(VeinminerCommand) { settingChanged(this@SettingDoubleArgumentNode.name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue))
        }
    }
}

/*
 * Wires a string setting's node so that running it hands the given text to the consumer, saves the
 * configuration and tells the source what changed.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingStringArgumentNode(private val name: String, private val consumer: (String, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            val newValue = StringArgumentType.getString(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            // When restart is true, the reply is the change message followed by restartNote();
            // otherwise only the change message is sent.
            source.method_45068(if (restart) with(VeinminerCommand) { settingChanged(this@SettingStringArgumentNode.name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue))
        }
    }
}

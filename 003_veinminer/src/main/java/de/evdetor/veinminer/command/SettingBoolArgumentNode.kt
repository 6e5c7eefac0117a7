/*
 * Attaches an executor to a boolean setting's command node: it reads the parsed value, passes it
 * with the context to the consumer, saves the configuration, and then replies to the command
 * source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingBoolArgumentNode(private val name: String, private val consumer: (Boolean, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            // The argument is looked up by the setting name plus a "-new" suffix, so a setting
            // called "x" must have been registered with an argument named "x-new".
            val newValue = BoolArgumentType.getBool(this, "$name-new")
            consumer(newValue, this)
            ActiveConfig.bridge.save()
            source.method_45068(if (restart) with(VeinminerCommand) { settingChanged(this@SettingBoolArgumentNode.name, newValue) + restartNote() } else VeinminerCommand.settingChanged(name, newValue))
        }
    }
}

/*
 * Builds the execute step for a boolean setting: when run, it reads the "$name-new" boolean, hands
 * it to the consumer, saves the active config, then replies with a change message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingBoolBuilder(private val name: String, private val consumer: (newValue: Any, brigadier: CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * The node passed in must already carry an argument named "$name-new", because getBool throws
     * when the context lacks it.
     */
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.apply {
            executesAsync {
                val value = BoolArgumentType.getBool(this, "$name-new")
                consumer(value, this)
                ActiveConfig.bridge.save()
                val msg = VeinminerCommand.settingChanged(name, value)
                source.method_45068(
                    if (restart) with(VeinminerCommand) { msg + restartNote() } else msg
                )
            }
        }
    }
}

/*
 * Applies a text setting: reads the string registered by greedyStringArg under "<name>-new", hands
 * it to the consumer, saves through ActiveConfig.bridge and sends the settingChanged text, plus
 * restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringSettingRegistrar(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandNodeBuilder<class_2168>, Unit> {
    override fun invoke(greedyStringArg: CommandNodeBuilder<class_2168>) {
        greedyStringArg.executesAsync {
            val value = StringArgumentType.getString(this, "$name-new")
            consumer(value, this)
            // Saving follows the consumer, so whatever it changed is stored before the
            // confirmation is sent.
            ActiveConfig.bridge.save()
            if (restart)
                source.method_45068(with(VeinminerCommand) { VeinminerCommand.settingChanged(name, value) + VeinminerCommand.restartNote() })
            else source.method_45068(VeinminerCommand.settingChanged(name, value))

        }
    }
}

/*
 * Reads the boolean argument "<name>-new" when the command runs, hands it to the consumer, saves
 * through ActiveConfig.bridge and reports the change, appending restartNote when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingRegistrar(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandNodeBuilder<class_2168>, Unit> {
    override fun invoke(boolArg: CommandNodeBuilder<class_2168>) {
        boolArg.executesAsync {
            val value = BoolArgumentType.getBool(this, "$name-new")
            consumer(value, this)
            // Runs after the consumer, so any change the consumer made is in place before saving.
            ActiveConfig.bridge.save()
            if (restart)
                source.method_45068(with(VeinminerCommand) { VeinminerCommand.settingChanged(name, value) + VeinminerCommand.restartNote() })
            else source.method_45068(VeinminerCommand.settingChanged(name, value))

        }
    }
}

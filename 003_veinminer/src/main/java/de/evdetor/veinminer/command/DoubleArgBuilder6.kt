/*
 * Registers an inline executor on the given node that reads the double stored under the setting's
 * name plus "-new", hands it to the consumer and saves ActiveConfig.bridge, then passes the
 * feedback to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class DoubleArgBuilder6(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            // Brigadier's getDouble throws if no argument was parsed under this key, and then
            // nothing is applied, saved or reported.
            val double = DoubleArgumentType.getDouble(this, "$name-new")
            consumer.invoke(double, this)
            ActiveConfig.bridge.save()
            val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, double) + restartNote() else settingChanged(name, double) }
            source.method_45068(feedback)
        }
    }
}

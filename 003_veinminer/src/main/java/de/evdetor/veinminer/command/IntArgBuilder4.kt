/*
 * Registers an inline executor that reads the integer under "<name>-new", hands it to the
 * consumer, saves ActiveConfig.bridge and replies through method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntArgBuilder4(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync {
            val int = IntegerArgumentType.getInteger(this, "$name-new")
            consumer.invoke(int, this)
            ActiveConfig.bridge.save()
            // The feedback is settingChanged(name, int), and restartNote() is appended only when
            // restart is true, e.g. 5 for a restart-flagged setting gives both parts.
            val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, int) + restartNote() else settingChanged(name, int) }
            source.method_45068(feedback)
        }
    }
}

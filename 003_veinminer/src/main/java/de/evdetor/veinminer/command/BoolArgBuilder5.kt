/*
 * Attaches an inline executor that reads the boolean under "$name-new", applies it through the
 * consumer, saves the config and replies through the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolArgBuilder5(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Inside the lambda the command context is the receiver, so this and source refer to it.
        builder.executesAsync {
            val bool = BoolArgumentType.getBool(this, "$name-new")
            consumer.invoke(bool, this)
            ActiveConfig.bridge.save()
            val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, bool) + restartNote() else settingChanged(name, bool) }
            source.method_45068(feedback)
        }
    }
}

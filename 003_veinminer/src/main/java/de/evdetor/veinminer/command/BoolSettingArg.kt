/*
 * Adds the executor for a boolean setting's "-new" argument. It reads the parsed boolean, passes
 * it to consumer, calls ActiveConfig.bridge.save() and reports the change through method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync {
            val value = BoolArgumentType.getBool(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            it.source.method_45068(
                with(VeinminerCommand) {
                    // With restart true the message is settingChanged followed by restartNote;
                    // otherwise it is settingChanged alone.
                    if (restart) settingChanged(name, value) + restartNote()
                    else settingChanged(name, value)
                }
            )
        }
    }
}

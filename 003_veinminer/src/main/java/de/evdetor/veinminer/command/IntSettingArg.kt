/*
 * Adds the executor for an integer setting's "-new" argument. It reads the parsed int, passes it
 * to consumer, calls ActiveConfig.bridge.save() and reports the change through method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntSettingArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        node.executesAsync {
            // getInteger reads by the same "$name-new" key that ApplySettingBuilder registers
            // through intArg, so both must build the name identically.
            val value = IntegerArgumentType.getInteger(it, "$name-new")
            consumer(value, it)
            ActiveConfig.bridge.save()
            it.source.method_45068(
                with(VeinminerCommand) {
                    if (restart) settingChanged(name, value) + restartNote()
                    else settingChanged(name, value)
                }
            )
        }
    }
}

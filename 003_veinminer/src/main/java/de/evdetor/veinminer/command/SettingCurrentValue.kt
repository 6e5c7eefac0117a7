/*
 * Replies to the command source with a setting's current value, read through the supplied
 * function.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingCurrentValue(
    private val currentConsumer: (brigadier: CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(it: CommandContext<class_2168>) {
        // A null current value is shown as "unset" rather than failing.
        val msg = currentConsumer(it)?.toString() ?: "unset"
        val info = VeinminerCommand.setting(name, msg)
        it.source.method_45068(info)
    }
}

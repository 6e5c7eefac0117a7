/*
 * Shows a setting's current value to the command source, reading it through the supplied function
 * each time the command runs.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingValueExecutor(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(it: CommandContext<class_2168>) {
        // A null value is shown as "unset"; any other value uses its toString form.
        it.source.method_45068(VeinminerCommand.setting(name, currentConsumer(it)?.toString() ?: "unset"))
    }
}

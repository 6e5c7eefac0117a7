/*
 * Reports one setting's current value to the command source, reading it through currentConsumer
 * and formatting the reply with VeinminerCommand.setting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class ShowSettingExecutor2(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {

    override fun invoke(it: CommandContext<class_2168>) {
        // A null current value is shown as "unset".
        val currentValue = currentConsumer(it)?.toString() ?: "unset"
        // The value reaches setting only as its toString text, so a Double 0.5 is shown as "0.5".
        it.source.method_45068(VeinminerCommand.setting(name, currentValue))
    }
}

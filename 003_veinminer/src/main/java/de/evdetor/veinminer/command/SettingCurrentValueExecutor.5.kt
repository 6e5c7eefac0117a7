package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingCurrentValueExecutor(
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val name: String
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // A null current value is shown to the sender as "unset".
        val value = currentConsumer.invoke(context)?.toString() ?: "unset"
        context.source.method_45068(VeinminerCommand.setting(name, value))
    }
}

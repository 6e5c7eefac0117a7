package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class DoubleArgExecutor(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(p1: CommandContext<class_2168>) {
        // Read under the same "<name>-new" key the node registers and passed to the consumer as
        // is.
        val value = DoubleArgumentType.getDouble(p1, "$name-new")
        consumer(value, p1)
        // Saving only after the consumer keeps the written config in step with the applied value.
        ActiveConfig.bridge.save()
        val message = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        else VeinminerCommand.settingChanged(name, value)
        p1.source.method_45068(message)
    }
}

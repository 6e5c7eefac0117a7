package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.commands.CommandSourceStack

class DoubleSetting5(
    val name: String,
    val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(d: CommandNodeBuilder<CommandSourceStack>) {
        // Reads the argument named after the setting plus "-new", hands it to the consumer, then
        // saves the config.
        d.executesAsync {
            val real = DoubleArgumentType.getDouble(it, name.plus("-new"))
            consumer.invoke(real, it)
            ActiveConfig.bridge.save()
            // With restart set, the restart note is appended to the change message.
            it.source.sendSystemMessage(if (restart) with(VeinminerCommand) { settingChanged(this@DoubleSetting5.name, real) + restartNote() } else VeinminerCommand.settingChanged(name, real))
        }
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The name must match the argument node registered in SettingLiteral, or Brigadier throws.
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        // Applies the value before saving, so the saved config includes it.
        consumer(value, context)
        ActiveConfig.bridge.save()
        val message = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, value)
            val note = VeinminerCommand.restartNote()
            with(VeinminerCommand) { changed + note }
        } else {
            VeinminerCommand.settingChanged(name, value)
        }
        context.source.method_45068(message)
    }
}

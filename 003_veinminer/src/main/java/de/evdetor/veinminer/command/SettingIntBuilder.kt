/*
 * Builds the execution step for an integer setting command: it reads the new value, hands it to
 * the consumer, saves the active config, and reports the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingIntBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {

    override fun invoke(arg: CommandNodeBuilder<class_2168>) {
        arg.executesAsync {
            // For example, a name of "radius" reads the argument "radius-new".
            val int = IntegerArgumentType.getInteger(this, "${name}-new")
            consumer(int, this)
            // Saving after the consumer runs lets the save include the value the consumer just
            // applied.
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, int)
            // The restart note is appended only when the restart flag is set.
            if (restart) source.method_45068(with(VeinminerCommand) { changed + VeinminerCommand.restartNote() })
            else source.method_45068(changed)
        }
    }
}

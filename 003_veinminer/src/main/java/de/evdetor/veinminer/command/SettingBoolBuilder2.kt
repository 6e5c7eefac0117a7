/*
 * Gives a boolean setting's argument node its run step. It reads the value, passes it to consumer
 * and saves the config. It then hands the settingChanged text to the source, with restartNote()
 * appended when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class SettingBoolBuilder2(
    private val name: String,
    private val consumer: (Any?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(arg: CommandNodeBuilder<class_2168>) {
        arg.executesAsync {
            // The key must match the argument node's name, name plus -new; brigadier's getArgument
            // throws IllegalArgumentException for a name that was not parsed.
            val bool = BoolArgumentType.getBool(this, "${name}-new")
            consumer(bool, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, bool)
            if (restart) source.method_45068(with(VeinminerCommand) { changed + VeinminerCommand.restartNote() })
            else source.method_45068(changed)
        }
    }
}

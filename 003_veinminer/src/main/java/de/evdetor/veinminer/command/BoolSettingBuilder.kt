/*
 * Attaches an async executor to a boolean argument node. The executor reads the argument named
 * after the setting plus "-new", passes the value to the consumer, saves the active config, and
 * replies with the change message, adding a restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingBuilder(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(boolArg: CommandNodeBuilder<class_2168>) {
        boolArg.executesAsync {
            val value = BoolArgumentType.getBool(this, name + "-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            val changed = VeinminerCommand.settingChanged(name, value)
            source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
        }
    }
}

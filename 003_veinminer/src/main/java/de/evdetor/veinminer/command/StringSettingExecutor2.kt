/*
 * Executor for a string setting. It reads the "-new" argument, applies it through consumer, saves
 * via ActiveConfig.bridge and replies with settingChanged, extended by restartNote() when restart
 * is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class StringSettingExecutor2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(it: CommandContext<class_2168>) {
        val new = StringArgumentType.getString(it, "$name-new")
        consumer(new, it)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, new)
        // changed is computed once and reused for both reply forms, so the restart variant only
        // appends the note.
        it.source.method_45068(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}

/*
 * Reads the "<name>-new" string argument, turns it into a TriState and, when that works, applies
 * it through the consumer, saves ActiveConfig.bridge and produces a settingChanged message, with
 * restartNote appended when restart is true. Text that does not parse produces a valid-values
 * message and changes nothing.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingExecutor4(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(it: CommandContext<class_2168>) {
        // For name "mode" this reads the argument "mode-new".
        val newRaw = StringArgumentType.getString(it, "$name-new")
        val state = TriState.parse(newRaw)
        if (state == null) {
            it.source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
            return
        }
        consumer(state, it)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, state)
        it.source.method_45068(if (restart) with(VeinminerCommand) { changed + restartNote() } else changed)
    }
}

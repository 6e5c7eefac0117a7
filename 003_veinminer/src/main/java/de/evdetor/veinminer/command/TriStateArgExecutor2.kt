/*
 * Generic executor for a tri-state setting. It reads the "-new" text and parses it with
 * TriState.parse. On success it passes the result to consumer, typed as T, then saves and replies
 * with the change message, plus the restart note when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateArgExecutor2<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandContext<class_2168>) {
        val rawNew = StringArgumentType.getString(it, "$name-new")
        // The elvis return sends the valid-values error, with entries joined by "|", and leaves
        // invoke at once. Unparsed text therefore never reaches consumer or save.
        val new = TriState.parse(rawNew)
            ?: return it.source.method_45068(
                with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) }
            )
        consumer(new as T, it)
        ActiveConfig.bridge.save()
        // The reply is built inside with(VeinminerCommand), so settingChanged and restartNote
        // resolve there. The restart flag only decides whether the note is appended.
        it.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote()
                else settingChanged(name, new)
            }
        )
    }
}

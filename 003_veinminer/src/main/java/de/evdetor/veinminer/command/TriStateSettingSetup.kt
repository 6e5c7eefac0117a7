/*
 * Adds TriState name suggestions and an async executor to the string argument node that takes a
 * new TriState setting value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

// Suggests every TriState value
val TriStateSuggestions: (CommandContext<class_2168>) -> Collection<String> = { TriState.entries.map { it.name } }

internal class TriStateSettingSetup(
    val name: String,
    val consumer: (TriState, CommandContext<class_2168>) -> Unit,
    val restart: Boolean,
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        // The suggestion list is rebuilt from TriState.entries, in declaration order, each time it
        // is requested.
        cmd.suggestStrings(TriStateSuggestions)
        cmd.executesAsync(TriStateSettingSetupExecutor(name, consumer, restart))
    }
}

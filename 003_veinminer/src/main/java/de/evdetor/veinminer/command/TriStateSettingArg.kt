/*
 * Sets up a command node for a tri-state setting by offering value suggestions and attaching a
 * TriStateSettingExecutor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // The suggestions are the entry names read from TriState.entries, so a new enum entry is
        // suggested with no change here.
        builder.suggestStrings {
            TriState.entries
                .map { it.name }
        }
        // Both calls act on the same builder.
        builder.executesAsync(TriStateSettingExecutor(name, consumer, restart))
    }
}

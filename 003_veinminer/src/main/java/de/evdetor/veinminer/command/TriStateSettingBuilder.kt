/*
 * Configures a tri-state setting node: suggestions first, then an executor carrying name, consumer
 * and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingBuilder (
    private val name: String,
    private val consumer: (TriState, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Each TriState entry is offered in its toString form, so suggestions follow however the
        // enum prints.
        builder.suggestStrings { TriState.entries.map { it.toString() } }
        builder.executesAsync(TriStateSettingSetupExecutor(name, consumer, restart))
    }

}

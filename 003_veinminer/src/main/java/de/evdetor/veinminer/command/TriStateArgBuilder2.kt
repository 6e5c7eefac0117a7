/*
 * Sets up a tri-state argument node that suggests each TriState entry's name. Execution is routed
 * to a TriStateExecutor built with the setting name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateArgBuilder2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Suggestions use the enum constant names as declared, unchanged in case.
        builder.suggestStrings { TriState.entries.map { it.name } }
        builder.executesAsync(TriStateExecutor(name, consumer, restart))
    }
}

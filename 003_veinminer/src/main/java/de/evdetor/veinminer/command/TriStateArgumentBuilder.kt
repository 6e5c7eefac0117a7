/*
 * Registers a string argument that suggests every TriState constant name and applies the value
 * through StringValueExecutor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateArgumentBuilder(
    val name: String,
    val consumer: (Any, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        // Names are only suggested; the executor passes the typed string to the consumer
        // unchanged.
        node.suggestStrings { TriState.values().map { state -> state.name } }
        node.executesAsync(StringValueExecutor(name, consumer, restart))
    }
}

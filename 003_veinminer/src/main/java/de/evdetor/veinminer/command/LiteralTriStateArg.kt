/*
 * Sets up a command node to suggest the name of each TriState entry and to run
 * LiteralTriStateExecutor asynchronously, passing name, consumer and restart through unchanged.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class LiteralTriStateArg(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Suggestions come from the entry names, so they follow any change to the TriState
        // entries.
        builder.suggestStrings { TriState.entries.map { entry -> entry.name } }
        builder.executesAsync(LiteralTriStateExecutor(name, consumer, restart))
    }
}

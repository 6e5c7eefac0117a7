/*
 * Configures the tri-state argument node: it attaches TriStateSuggestions for completion and a
 * BuildTriStateExecutor that parses, applies and reports the chosen value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BuildTriStateArg(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(BuildTriStateExecutor(name, consumer, restart))
    }
}

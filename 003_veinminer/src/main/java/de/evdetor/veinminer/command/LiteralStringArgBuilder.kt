/*
 * Configures a command node for a setting that takes one TriState value: the node suggests the
 * allowed values and passes input to a LiteralStringArgExecutor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class LiteralStringArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Each TriState entry's name is offered as a suggestion.
        builder.suggestStrings { TriState.entries.map { it.name } }
        builder.executesAsync(LiteralStringArgExecutor(name, consumer, restart))
    }
}

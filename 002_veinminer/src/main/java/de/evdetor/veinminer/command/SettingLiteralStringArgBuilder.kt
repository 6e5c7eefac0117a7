/*
 * Prepares the tri-state argument node: TriStateSuggestions are attached first to offer
 * completions, then executesAsync registers the executor that parses, applies and saves the chosen
 * value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.commands.CommandSourceStack

internal class SettingLiteralStringArgBuilder(
    private val name: String,
    private val consumer: (Any?, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<CommandSourceStack>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(SettingLiteralStringArgExecutor(name, consumer, restart))
    }
}

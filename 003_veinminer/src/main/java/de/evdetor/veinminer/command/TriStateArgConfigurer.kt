/*
 * Configures the tri-state value argument. The builder first gets TriStateSuggestions through
 * suggestStrings, then a TriStateArgExecutor carrying the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class TriStateArgConfigurer(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(TriStateArgExecutor(name, consumer, restart))
    }
}

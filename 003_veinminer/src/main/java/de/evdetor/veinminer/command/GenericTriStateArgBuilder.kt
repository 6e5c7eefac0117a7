/*
 * Builds a tri-state setting node. It first attaches TriStateSuggestions as suggestions, then
 * registers a GenericTriStateArgExecutor with the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class GenericTriStateArgBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(GenericTriStateArgExecutor(name, consumer, restart))
    }
}

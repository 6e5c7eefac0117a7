/*
 * Configures the string argument node for TriState settings: TriStateSuggestions supplies
 * completions and TriStateArgExecutor2 applies the entered value with the same name, consumer and
 * restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class StringArgBuilder<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        it.suggestStrings(TriStateSuggestions)
        it.executesAsync(TriStateArgExecutor2(name, consumer, restart))
    }
}

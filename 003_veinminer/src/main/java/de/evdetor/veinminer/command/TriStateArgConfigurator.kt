/*
 * Configures a plain string argument for a TriState setting, offering TriStateSuggestions as
 * completions and running TriStateArgExecutor asynchronously with the name, consumer and restart
 * flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class TriStateArgConfigurator(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(TriStateArgExecutor(name, consumer, restart))
    }
}

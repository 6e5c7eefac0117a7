/*
 * Plugs a tri-state setting into a command node: the builder first gets TriStateSuggestions as its
 * string suggestions, and then a SettingTriStateExecute is registered through executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingTriStateArg(
    private val name: String,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(SettingTriStateExecute(name, consumer, restart))
    }
}

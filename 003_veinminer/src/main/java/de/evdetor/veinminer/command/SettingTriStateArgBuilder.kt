/*
 * Configures a command node for a three-state setting. It first passes TriStateSuggestions to
 * suggestStrings, then registers a TriStateArgExecutor2 through executesAsync with this object's
 * name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingTriStateArgBuilder(
    private val name: String,
    private val consumer: (Int, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(TriStateArgExecutor2(name, consumer, restart))
    }
}

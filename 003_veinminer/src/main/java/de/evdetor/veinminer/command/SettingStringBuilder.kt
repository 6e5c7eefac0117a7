/*
 * Builder callback for tri-state settings that first attaches TriStateSuggestions for completion,
 * then installs SettingStringExecutor with the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class SettingStringBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(SettingStringExecutor(name, consumer, restart))
    }
}

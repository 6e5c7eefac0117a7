/*
 * Attaches TriStateSuggestions and then a StringSettingExecutor, holding this setting's name,
 * consumer and restart flag, to the command node builder it is invoked with.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class StringSetting(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.suggestStrings(TriStateSuggestions)
        builder.executesAsync(StringSettingExecutor(name, consumer, restart))
    }

}

/*
 * Prepares a command node builder for a tri-state setting by adding TriStateSuggestions as string
 * suggestions and registering a TriStateSettingExecutor through executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class TriStateArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(input: CommandNodeBuilder<class_2168>) {
        input.suggestStrings(TriStateSuggestions)
        input.executesAsync(TriStateSettingExecutor(name, consumer, restart))
    }
}

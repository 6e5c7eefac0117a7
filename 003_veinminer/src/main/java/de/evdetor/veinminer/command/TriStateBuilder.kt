/*
 * Sets up a command node builder for a TriState setting by offering TriState suggestions and
 * attaching an asynchronous executor.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.data.TriState

import net.minecraft.class_2168

class TriStateBuilder(
    private val name: String,
    private val consumer: ((TriState, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(stringArg: CommandNodeBuilder<class_2168>) {
        stringArg.suggestStrings(TriStateSuggestions)
        // The consumer's signature takes a TriState with the context, and the restart flag passes
        // unchanged to the executor.
        stringArg.executesAsync(TriStateSettingSetupExecutor(name, consumer, restart))
    }
}

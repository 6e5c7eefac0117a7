/*
 * Sets up a command node builder by attaching an asynchronous executor for a string setting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.class_2168

class GreedyStringBuilder(
    private val name: String,
    private val consumer: ((String, CommandContext<class_2168>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(greedyStringArg: CommandNodeBuilder<class_2168>) {
        // The name, consumer and restart flag pass unchanged to the executor.
        greedyStringArg.executesAsync(StringSettingSetupExecutor(name, consumer, restart))
    }
}

/*
 * Acts as a function that, given a command node builder, registers a BoolSettingExecutor through
 * executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class BoolArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        // Passes all three constructor values through unchanged.
        it.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}

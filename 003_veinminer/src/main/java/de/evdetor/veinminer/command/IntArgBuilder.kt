/*
 * Acts as a function that, given a command node builder, registers an IntSettingExecutor2 through
 * executesAsync.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

class IntArgBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        // A new executor is built on each invocation.
        it.executesAsync(IntSettingExecutor2(name, consumer, restart))
    }
}

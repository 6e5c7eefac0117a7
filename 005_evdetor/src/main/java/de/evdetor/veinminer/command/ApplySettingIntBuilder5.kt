/*
 * Applied to a setting's argument node, attaches ApplySettingIntExecutor5 through executesAsync,
 * passing name, consumer and restart unchanged for the executor to use.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class ApplySettingIntBuilder5(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync(ApplySettingIntExecutor5(name, consumer, restart))
    }
}

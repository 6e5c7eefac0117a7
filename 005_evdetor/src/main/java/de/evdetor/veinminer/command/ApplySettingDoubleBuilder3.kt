package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

/**
 * Sets this setting's argument node to run SettingLiteralDoubleExecutor asynchronously, passing
 * name, consumer and restart through unchanged.
 */
class ApplySettingDoubleBuilder3(private val name: String, private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit, private val restart: Boolean) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    override fun invoke(doubleArg: CommandNodeBuilder<CommandSourceStack>) {
        doubleArg.executesAsync(SettingLiteralDoubleExecutor(name, consumer, restart))
    }
}

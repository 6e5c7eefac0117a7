package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandSourceStack

class IntSettingNode8_3(
    private val name: String,
    private val consumer: (Any, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    /**
     * Attaches a new executor through executesAsync, passing name, consumer and restart flag
     * through unchanged.
     */
    override fun invoke(intArg: CommandNodeBuilder<CommandSourceStack>) {
        intArg.executesAsync(IntSettingExecutor8_3(name, consumer, restart))
    }
}

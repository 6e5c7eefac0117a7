/*
 * Attaches a query executor to an argument builder, which passes the setting name and value
 * supplier to CurrentSettingRunsAsyncCommand.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.builder.ArgumentBuilder

import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack

class CurrentSettingCommand(private val name: String, private val currentConsumer: () -> Any?) : (ArgumentBuilder<CommandSourceStack, *>, CommandBuildContext) -> Unit {
    override fun invoke(builder: ArgumentBuilder<CommandSourceStack, *>, buildContext: CommandBuildContext) {
        // Captured before executes() replaces it, so the earlier executor is still handed on.
        val previousCommand = builder.command
        builder.executes(CurrentSettingRunsAsyncCommand(previousCommand, name, currentConsumer))
    }
}

/*
 * Attaches a setter executor to an argument builder: newValue reads the value from the context,
 * consumer applies it, and sendSetting saves and reports it.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.builder.ArgumentBuilder
import com.mojang.brigadier.context.CommandContext

import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack

class SetSettingCommand(
    private val newValue: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (Any?) -> Unit,
    private val name: String
) : (ArgumentBuilder<CommandSourceStack, *>, CommandBuildContext) -> Unit {
    override fun invoke(builder: ArgumentBuilder<CommandSourceStack, *>, buildContext: CommandBuildContext) {
        // Read before executes() overwrites it, so RunsAsyncBlockCommand still receives the
        // earlier executor.
        val previousCommand = builder.command
        // Inside the block, this is the command context that sendSetting needs.
        builder.executes(RunsAsyncBlockCommand(previousCommand) { sendSetting(this, name, newValue, consumer) })
    }
}

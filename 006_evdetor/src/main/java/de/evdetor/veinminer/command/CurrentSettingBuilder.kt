/*
 * Rewraps a builder's current command so that running it also reports the setting's current value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.builder.ArgumentBuilder
import net.minecraft.class_2168
import net.minecraft.class_7157

internal class CurrentSettingBuilder(
    private val name: String,
    private val currentConsumer: () -> Any?
) : (ArgumentBuilder<class_2168, *>, class_7157) -> Unit {
    override fun invoke(builder: ArgumentBuilder<class_2168, *>, context: class_7157) {
        // Read before executes replaces it, so the wrapper can still run the earlier command.
        val previousCommand = builder.command
        builder.executes(
            CurrentSettingRunsAsyncCommand(previousCommand, name, currentConsumer)
        )
    }
}

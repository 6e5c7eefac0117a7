package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

/**
 * An argument builder for a setting run
 */
internal class BoolSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * Attaches the executor to the "$name-new" argument, so it runs only when a value is supplied.
     */
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(BoolSettingExecutor(name, consumer, restart))
    }
}

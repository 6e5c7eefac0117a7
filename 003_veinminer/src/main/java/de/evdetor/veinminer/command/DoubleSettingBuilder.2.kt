package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

internal class DoubleSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * Attaches DoubleSettingExecutor to the "$name-new" argument node.
     */
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(DoubleSettingExecutor(name, consumer, restart))
    }
}

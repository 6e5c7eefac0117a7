package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168

internal class IntSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * Attaches IntSettingExecutor to the "$name-new" argument node.
     */
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(IntSettingExecutor(name, consumer, restart))
    }
}

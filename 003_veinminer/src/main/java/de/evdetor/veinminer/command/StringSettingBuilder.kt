/*
 * Sets up a setting node that offers TriState names as suggestions and runs a
 * TriStateSettingExecutor with the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

internal class StringSettingBuilder(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // The suggestions are the enum constant names, in declaration order.
        builder.suggestStrings { TriState.entries.map { it.name } }
        builder.executesAsync(TriStateSettingExecutor(name, consumer, restart))
    }
}

/*
 * Configures a string argument node with completions from the toString() of every TriState entry.
 * Execution goes to a StringSettingExecutor carrying the same name, consumer and restart flag.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class StringSettingBuilder2(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(node: CommandNodeBuilder<class_2168>) {
        // Suggestions only offer completions; whatever text is typed is still handed to the
        // executor.
        node.suggestStrings { TriState.entries.map { entry -> entry.toString() } }
        node.executesAsync(StringSettingExecutor(name, consumer, restart))
    }
}

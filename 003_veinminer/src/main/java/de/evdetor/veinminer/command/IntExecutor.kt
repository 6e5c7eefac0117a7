/*
 * Applies an integer setting from a command: the value read from name plus "-new" goes to the
 * consumer, the config bridge is saved, and the source gets a change message, extended by
 * restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        // The restart flag only decides whether restartNote is appended; the consumer and save run
        // either way.
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { changed + restartNote() } else changed
        )
    }
}

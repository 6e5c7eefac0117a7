/*
 * Reads the string argument named name plus "-new" and gives it, with the context, to the
 * consumer. It then calls save on ActiveConfig.bridge and sends the source the settingChanged
 * text, plus restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class GreedyStringExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // Brigadier's getString throws if no argument with that name exists, so in that case
        // nothing is consumed or saved.
        val value = StringArgumentType.getString(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { changed + restartNote() } else changed
        )
    }
}

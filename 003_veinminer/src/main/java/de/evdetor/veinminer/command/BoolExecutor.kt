/*
 * Reads a boolean command argument and passes it to the supplied consumer. It then calls save on
 * ActiveConfig.bridge and sends the source a settingChanged message, appending restartNote when
 * restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // The argument is looked up as name plus "-new", so the name "x" reads "x-new".
        val value = BoolArgumentType.getBool(context, name + "-new")
        consumer.invoke(value, context)
        ActiveConfig.bridge.save()
        val changed = VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { changed + restartNote() } else changed
        )
    }
}

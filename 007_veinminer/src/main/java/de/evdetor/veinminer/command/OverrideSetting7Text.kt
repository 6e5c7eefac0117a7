/*
 * Changes a text setting. The string argument goes to the consumer as it is,
 * ActiveConfig.bridge.save() is called, and settingChanged builds the reply from the name and
 * value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import net.minecraft.class_2168

class OverrideSetting7Text(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        consumer(value, context) // Set setting state
        // Save runs only after the consumer returns. If the consumer throws, neither the save nor
        // the reply happens.
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
    }
}

/*
 * Handles a command that changes a boolean setting: it reads the new value, passes it to the
 * consumer, calls ActiveConfig.bridge.save(), then reports the change to the command source.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.command.VeinminerCommand.plus
import de.evdetor.veinminer.command.VeinminerCommand.restartNote
import de.evdetor.veinminer.command.VeinminerCommand.settingChanged
import net.minecraft.class_2168

class OverrideSetting6Bool(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        // With name "veins", the argument read is "veins-new". Brigadier throws if no boolean
        // argument has that exact name.
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context) // Set setting state
        ActiveConfig.bridge.save()
        context.source.method_45068(if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value))
    }
}

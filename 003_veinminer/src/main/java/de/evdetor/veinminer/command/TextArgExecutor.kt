/*
 * Takes the raw "<name>-new" string unvalidated, hands it to consumer, saves ActiveConfig.bridge,
 * then passes a settingChanged message to context.source.method_45068, appending restartNote when
 * restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class TextArgExecutor(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        consumer(value, context)
        // The save runs after consumer, so the stored config holds the new value.
        ActiveConfig.bridge.save()
        val message = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        else VeinminerCommand.settingChanged(name, value)
        context.source.method_45068(message)
    }
}

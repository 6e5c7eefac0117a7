/*
 * Reads the integer under "<name>-new", gives it to the consumer, saves ActiveConfig.bridge, then
 * replies through the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntArgExecutor3(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) :
    (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = IntegerArgumentType.getInteger(context, "$name-new")
        consumer.invoke(value, context)
        // The save runs only after the consumer returns, so if the consumer throws, no save and no
        // reply happen.
        ActiveConfig.bridge.save()
        context.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
            else VeinminerCommand.settingChanged(name, value)
        )
    }
}

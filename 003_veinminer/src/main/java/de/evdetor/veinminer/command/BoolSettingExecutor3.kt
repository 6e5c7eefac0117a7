/*
 * Applies a boolean setting value: it reads the value from the "$name-new" argument, passes it to
 * the consumer, saves the config and gives the change message to the source's method_45068.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class BoolSettingExecutor3(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // A restart note follows the change message only when restart is set.
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) settingChanged(name, value) + restartNote()
            else settingChanged(name, value)
        })
    }

}

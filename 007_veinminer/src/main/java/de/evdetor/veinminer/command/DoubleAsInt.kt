/*
 * Reads the "name-new" double argument, hands it to the consumer, saves the config and replies
 * with the changed setting.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class DoubleAsInt(private val name: String, private val consumer: (Any, CommandContext<class_2168>) -> Unit, private val restart: Boolean) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = DoubleArgumentType.getDouble(context, "$name-new")
        consumer(value, context)
        ActiveConfig.bridge.save()
        // When restart is set, the reply is the setting-changed text joined by plus with the
        // restart note; otherwise it is that text alone.
        context.source.method_45068(if (restart) VeinminerCommand.plus(VeinminerCommand.settingChanged(name, value), VeinminerCommand.restartNote()) else VeinminerCommand.settingChanged(name, value))
    }
}

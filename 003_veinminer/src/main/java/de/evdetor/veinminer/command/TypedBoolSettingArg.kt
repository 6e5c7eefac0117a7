/*
 * Registers an action on a command node builder that reads the Boolean "<name>-new" argument and
 * passes it to the consumer. The action then saves ActiveConfig.bridge and produces a
 * settingChanged message, followed by restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class TypedBoolSettingArg(
    private val name: String,
    private val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Inside this block, this is the CommandContext, so getBool, consumer and source all refer
        // to it.
        builder.executesAsync {
            // The argument name must match the "<name>-new" node built in BoolSettingLiteral.
            val value = BoolArgumentType.getBool(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
        }
    }
}

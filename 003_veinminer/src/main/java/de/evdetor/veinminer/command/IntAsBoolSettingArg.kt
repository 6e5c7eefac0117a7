package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntAsBoolSettingArg(
    private val name: String,
    private val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // This reads "<name>-new", which BoolSettingLiteral gives a minimum of 0. The value is
        // applied and saved before the reply, which notes a restart when required.
        builder.executesAsync {
            val value = IntegerArgumentType.getInteger(this, "$name-new") as Boolean
            consumer(value, this)
            ActiveConfig.bridge.save()
            source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
        }
    }
}

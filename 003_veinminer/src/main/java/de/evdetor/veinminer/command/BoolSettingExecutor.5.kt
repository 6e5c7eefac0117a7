package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class BoolSettingExecutor(
    val name: String,
    val consumer: (Boolean, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
): (CommandContext<class_2168>) -> Unit {
    override fun invoke(source: CommandContext<class_2168>) {
        // The argument name must match the "<name>-new" child registered in NodeSettingSetup.
        val new = BoolArgumentType.getBool(source, name + "-new")
        consumer(new, source)
        // The save runs after the consumer so that the new value is included.
        ActiveConfig.bridge.save()
        // When restart is set, a note is added that the change needs a restart.
        source.source.method_45068(
            if (restart) with(VeinminerCommand) { settingChanged(this@BoolSettingExecutor.name, new) + restartNote() }
            else VeinminerCommand.settingChanged(name, new)
        )
    }
}

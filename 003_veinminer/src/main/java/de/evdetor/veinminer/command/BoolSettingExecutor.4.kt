package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

internal class BoolSettingExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
): (CommandContext<class_2168>) -> Unit {
    /**
     * The key must match the argument name registered in LiteralSettingBuilder.
     */
    override fun invoke(context: CommandContext<class_2168>) {
        val newValue = BoolArgumentType.getBool(context, "$name-new")
        // The consumer has to run before save(), or the old value is written to disk.
        consumer(newValue, context)
        ActiveConfig.bridge.save()
        with(VeinminerCommand) {
            context.source.method_45068(
                if (restart) {
                    settingChanged(name, newValue) + restartNote()
                }else settingChanged(name, newValue)
            )
        }
    }
}

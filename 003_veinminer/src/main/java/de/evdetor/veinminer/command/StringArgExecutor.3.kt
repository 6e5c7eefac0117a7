package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class StringArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(p1: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(p1, "$name-new")
        // Any string is stored without validation; the config is saved after the consumer applies
        // it.
        consumer.invoke(value, p1)
        ActiveConfig.bridge.save()
        p1.source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
    }
}

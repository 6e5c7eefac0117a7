package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.context.CommandContext

import de.evdetor.veinminer.ActiveConfig

import net.minecraft.class_2168

class BoolArgExecutor(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(p1: CommandContext<class_2168>) {
        val value = BoolArgumentType.getBool(p1, "$name-new")
        // The consumer runs before save so the written config includes the new value; the reply
        // adds a restart note only when restart is set.
        consumer.invoke(value, p1)
        ActiveConfig.bridge.save()
        p1.source.method_45068(with(VeinminerCommand) { if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value) })
    }
}

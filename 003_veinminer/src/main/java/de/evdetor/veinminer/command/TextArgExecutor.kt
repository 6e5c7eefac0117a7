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
    override fun invoke(p1: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(p1, "$name-new")
        // Apply, save, then reply, in that order; with restart set the reply also carries the
        // restart note.
        consumer(value, p1)
        ActiveConfig.bridge.save()
        val message = if (restart) with(VeinminerCommand) { settingChanged(name, value) + restartNote() }
        else VeinminerCommand.settingChanged(name, value)
        p1.source.method_45068(message)
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class StringArgExecutor(
    private val name: String,
    private val consumer: (value: Any, context: CommandContext<class_2168>) -> Unit,
    private val restart: Boolean

) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(it: CommandContext<class_2168>) {
        // Reads the argument registered as "$name-new" by the greedy string node; both names must
        // stay equal.
        val string = StringArgumentType.getString(it, "$name-new")
        // Same order as the other builders: set, save, then reply.
        consumer.invoke(string, it)
        ActiveConfig.bridge.save()
        val feedback = with(VeinminerCommand) { if (restart) settingChanged(name, string) + restartNote() else settingChanged(name, string) }
        it.source.method_45068(feedback)
    }

}

/*
 * Applies a parsed integer to a consumer of type T, saves the config, and reports the change with
 * an optional restart note.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntArgExecutor2<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandContext<class_2168>) {
        val new = IntegerArgumentType.getInteger(it, "$name-new")
        // The cast to the erased T is not checked at runtime, so T must accept an Int for the
        // consumer to work.
        consumer(new as T, it)
        ActiveConfig.bridge.save()
        it.source.method_45068(
            with(VeinminerCommand) {
                if (restart) settingChanged(name, new) + restartNote()
                else settingChanged(name, new)
            }
        )
    }
}

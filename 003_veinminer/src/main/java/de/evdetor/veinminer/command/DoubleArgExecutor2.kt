/*
 * Applies a parsed double to a consumer of generic type T, persists the config and reports the
 * change, with restartNote() added after the settingChanged text when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class DoubleArgExecutor2<T>(
    private val name: String,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: CommandContext<class_2168>) {
        val new = DoubleArgumentType.getDouble(it, "$name-new")
        // T is erased at runtime, so this cast is not checked here, and the consumer's T must
        // accept a Double.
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

/*
 * Builds the command subtree for one named setting. The node itself reports the current value. For
 * the types matched here, a child argument named "<name>-new" parses a new value and passes it,
 * with the restart flag, to the setup class for that type.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

internal class NodeSettingSetup<T: Any?>(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> T?,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
    private val type: KType
): (CommandNodeBuilder<class_2168>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cmd: CommandNodeBuilder<class_2168>) {
        cmd.executesAsync(ShowSettingExecutor(currentConsumer, name))

        // KType equality counts nullability, so each type is matched both with and without ?; any
        // other type gets no "-new" child and keeps only the show executor.
        when (type) {
            // Basic objects
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                cmd.boolArg(name + "-new", BoolSettingSetup(name, consumer as (Boolean, CommandContext<class_2168>) -> Unit, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                // Here the setup is applied inside a lambda to the nested builder as this, and 0
                // is the extra argument passed to intArg.
                cmd.intArg(name + "-new", 0) { IntSettingSetup(name, consumer as (Int, CommandContext<class_2168>) -> Unit, restart)(this) }
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                cmd.doubleArg(name + "-new", 0.0, 1.0, DoubleSettingSetup(name, consumer as (Double, CommandContext<class_2168>) -> Unit, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                cmd.greedyStringArg(name + "-new", StringSettingSetup(name, consumer as (String, CommandContext<class_2168>) -> Unit, restart))
            }

            // Custom types
            typeOf<TriState>(), typeOf<TriState?>() -> {
                cmd.stringArg(name + "-new", TriStateSettingSetup(name, consumer as (TriState, CommandContext<class_2168>) -> Unit, restart))
            }

            // Fallbacks
            else -> {}
        }
    }
}

/*
 * Sets up the command node for an Int? setting. The node runs SettingCurrentValueCommand over
 * currentConsumer and name. A type switch, whose subject is fixed to typeOf<Int?>(), then adds a
 * child argument named name plus -new.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class NullableIntSettingLiteral(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        // Registered independently of the switch below, so the bare node runs it whatever the
        // switch does.
        builder.executesAsync(SettingCurrentValueCommand(currentConsumer, name))
        // The argument node is chosen by the setting's value type
        when(val type = typeOf<Int?>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                builder.boolArg("$name-new", SettingBoolArg(name, consumer, restart))
            }
            // With the subject fixed to Int?, this is the branch taken: it adds an Int argument
            // x-new for a setting named x, passes 0 to intArg, and hands the work to
            // SettingIntArg.
            typeOf<Int>(), typeOf<Int?>() -> {
                builder.intArg("$name-new", 0, builder = SettingIntArg(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                builder.doubleArg("$name-new", 0.0, 1.0, SettingDoubleArg(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                builder.greedyStringArg("$name-new", SettingGreedyStringArg(name, consumer, restart))
            }
            typeOf<TriState>(), typeOf<TriState?>() -> {
                builder.stringArg("$name-new", SettingTriStateArg(name, consumer, restart))
            }
        }
    }
}

package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

/**
 * Attaches a setting's subcommands to its literal. The bare literal reports the value through
 * SettingValueExecutor. A "-new" argument whose kind matches the setting's KType is built by one
 * of the *SettingArg classes, which receive name, consumer and restart. Unmatched types add no
 * argument.
 */
class SettingLiteralBuilder8(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(SettingValueExecutor(currentConsumer, name))
        // Each branch lists the non-null KType and its nullable twin, since typeOf yields a
        // separate value for each.
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new", BoolSettingArg(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> builder.intArg("$name-new", 0, builder = IntSettingArg(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> builder.doubleArg("$name-new", 0.0, 1.0, DoubleSettingArg(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new", StringSettingArg(name, consumer, restart))
            // Enums
            typeOf<TriState>(), typeOf<TriState?>() -> builder.stringArg("$name-new", TriStateSettingArg(name, consumer, restart))
        }
    }
}

/*
 * Prepares a setting's command node for an Int? value. The node runs GenericCurrentValueExecutor
 * over currentConsumer, which here returns Int?. A type switch on typeOf<Int?>() then adds the
 * child argument named name plus -new.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class NullableIntSettingLiteralBuilder(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> Int?,
    private val consumer: (Int?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(builder: CommandNodeBuilder<class_2168>) {
        builder.executesAsync(GenericCurrentValueExecutor(currentConsumer, name))
        // Register the argument node matching the setting's value type
        when (typeOf<Int?>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> builder.boolArg("$name-new", GenericBoolArgBuilder(name, consumer, restart))
            // Since the subject is typeOf<Int?>(), this branch matches: it adds an Int argument,
            // passes 0 to intArg, and gives name, consumer and restart unchanged to
            // GenericIntArgBuilder.
            typeOf<Int>(), typeOf<Int?>() -> builder.intArg("$name-new", 0, builder = GenericIntArgBuilder(name, consumer, restart))
            typeOf<Double>(), typeOf<Double?>() -> builder.doubleArg("$name-new", 0.0, 1.0, GenericDoubleArgBuilder(name, consumer, restart))
            typeOf<TriState>(), typeOf<TriState?>() -> builder.stringArg("$name-new", GenericTriStateArgBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> builder.greedyStringArg("$name-new", GenericGreedyStringArgBuilder(name, consumer, restart))
        }
    }
}

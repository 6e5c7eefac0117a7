/*
 * The node itself runs SettingCurrentValue over currentConsumer. The child argument, named name
 * plus -new, is picked by type. The generic consumer is cast to that value type before it goes to
 * a per-type node builder. The TriState case is built inline, with suggestions, parsing, saving
 * and the message in one lambda.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

/**
 * Builds the command node that shows and changes a single config setting.
 * [type] is the value type of the setting and decides which argument node is added.
 */
@OptIn(ExperimentalStdlibApi::class)
class SettingLiteral2<T>(
    private val name: String,
    private val currentConsumer: (CommandContext<class_2168>) -> T?,
    private val consumer: (T, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
    private val type: KType
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(it: CommandNodeBuilder<class_2168>) {
        // Registered for every type, so an unmatched type still leaves a runnable node, only
        // without a child argument.
        it.executesAsync(SettingCurrentValue(currentConsumer, name))
        // The casts are unchecked because T is erased at run time, so they rely on type describing
        // the same type as T; a mismatch only surfaces when the consumer is called.
        @Suppress("UNCHECKED_CAST")
        when (type) {
            typeOf<Boolean?>(), typeOf<Boolean>() -> {
                it.boolArg("$name-new", SettingBoolArgumentNode(name, consumer as (Boolean, CommandContext<class_2168>) -> Unit, restart))
            }

            typeOf<Int?>(), typeOf<Int>() -> {
                it.intArg("$name-new", 0, builder = SettingIntArgumentNode(name, consumer as (Int, CommandContext<class_2168>) -> Unit, restart))
            }

            typeOf<Double?>(), typeOf<Double>() -> {
                it.doubleArg("$name-new", 0.0, 1.0, SettingDoubleArgumentNode(name, consumer as (Double, CommandContext<class_2168>) -> Unit, restart))
            }

            typeOf<String?>(), typeOf<String>() -> {
                it.greedyStringArg("$name-new", SettingStringArgumentNode(name, consumer as (String, CommandContext<class_2168>) -> Unit, restart))
            }

            typeOf<TriState?>(), typeOf<TriState>() -> {
                it.stringArg("$name-new") {
                    // Completion offers each TriState constant's name, the same spelling valueOf
                    // expects below.
                    suggestStrings { TriState.entries.map { state -> state.name } }
                    executesAsync {
                        // valueOf needs an exact constant name; any other text throws
                        // IllegalArgumentException, so the consumer, the save and the message are
                        // all skipped.
                        val newValue = TriState.valueOf(StringArgumentType.getString(this, "${this@SettingLiteral2.name}-new"))
                        (consumer as (TriState, CommandContext<class_2168>) -> Unit)(newValue, this)
                        // Reached only after a successful parse and consumer call, so a failed
                        // parse never saves.
                        ActiveConfig.bridge.save()
                        source.method_45068(if (restart) with(VeinminerCommand) { settingChanged(this@SettingLiteral2.name, newValue) + restartNote() } else VeinminerCommand.settingChanged(this@SettingLiteral2.name, newValue))
                    }
                }
            }
        }
    }
}

/*
 * Builds the command subtree for one config setting. Without an argument it reports the setting's
 * current value. With an argument, the setting's Kotlin type decides which argument kind is
 * attached and how the input is read. Every typed branch follows the same order: parse the value,
 * hand it to the consumer, save the config, then reply to the command source, adding a restart
 * note when `restart` is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Applied as a function to an existing literal node. `name` is used both in the argument name
 * `"$name-new"` and in the reply text.
 */
class SettingLiteral(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {

    override fun invoke(literal: CommandNodeBuilder<class_2168>): Unit = with(VeinminerCommand) {
        with(literal) {
            // Runs when the literal is given with no value, so the setting can be queried without
            // changing it.
            executesAsync(SettingCurrentValueExecutor(currentConsumer, name))
            // Matches both the nullable and non-null form of each type. Any other type adds no
            // value argument, so the setting can only be queried.
            when (type) {
                typeOf<Boolean>(), typeOf<Boolean?>() -> boolArg("$name-new") {
                    executesAsync {
                        val value = BoolArgumentType.getBool(it, "$name-new")
                        consumer(value, it)
                        // Called after the consumer so the saved config includes the new value.
                        ActiveConfig.bridge.save()
                        val message = if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
                        it.source.method_45068(message)
                    }
                }

                // Brigadier rejects negative input while parsing, so the consumer only ever
                // receives values of 0 or more.
                typeOf<Int>(), typeOf<Int?>() -> intArg("$name-new", min = 0) {
                    executesAsync {
                        val value = IntegerArgumentType.getInteger(it, "$name-new")
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val message = if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
                        it.source.method_45068(message)
                    }
                }

                // The range is enforced by the argument type: 0.5 is accepted, while 1.5 fails
                // parsing before this executor runs.
                typeOf<Double>(), typeOf<Double?>() -> doubleArg("$name-new", min = 0.0, max = 1.0) {
                    executesAsync {
                        val value = DoubleArgumentType.getDouble(it, "$name-new")
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val message = if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
                        it.source.method_45068(message)
                    }
                }

                // A greedy string takes the rest of the input, spaces included.
                typeOf<String>(), typeOf<String?>() -> greedyStringArg("$name-new") {
                    executesAsync {
                        val value = StringArgumentType.getString(it, "$name-new")
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val message = if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
                        it.source.method_45068(message)
                    }
                }

                // The value is read as a single word, with TriState names offered as suggestions.
                typeOf<TriState>(), typeOf<TriState?>() -> stringArg("$name-new") {
                    suggestStrings(TriStateSuggestions)
                    executesAsync {
                        val rawValue = StringArgumentType.getString(it, "$name-new")
                        // If parsing yields null, the reply lists the valid values joined by "|"
                        // and returns early. The consumer and save are skipped, so the stored
                        // setting stays unchanged.
                        val value = TriState.parse(rawValue) ?: run {
                            it.source.method_45068(error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")))
                            return@executesAsync
                        }
                        consumer(value, it)
                        ActiveConfig.bridge.save()
                        val message = if (restart) settingChanged(name, value) + restartNote() else settingChanged(name, value)
                        it.source.method_45068(message)
                    }
                }
            }
        }
    }

}

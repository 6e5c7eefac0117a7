/*
 * Builds the command branch for one setting on a literal node. Run bare, the literal reports the
 * current value through CurrentValueExecutor. Given a value in the argument named after the
 * setting plus "-new", it passes the parsed value to the consumer, saves the active config and
 * replies with the change message. The restart flag only adds a restart note to that reply. The
 * consumer runs before the save so that the stored config holds the new value.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.BoolArgumentType
import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class LiteralSettingBuilder(
    val name: String,
    val currentConsumer: (CommandContext<class_2168>) -> Any?,
    val consumer: (TriState, CommandContext<class_2168>) -> Unit,
    val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    override fun invoke(literal: CommandNodeBuilder<class_2168>) {
        literal.executesAsync(CurrentValueExecutor(currentConsumer, name))
        // For a setting named "radius" the argument is "radius-new", the same key each executor
        // reads back.
        val argName = name + "-new"
        when (typeOf<TriState>()) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {  // Bool
                literal.boolArg(argName) {
                    executesAsync {
                        val value = BoolArgumentType.getBool(this, argName) as TriState
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, value)
                        source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
                    }
                }
            }

            typeOf<Int>(), typeOf<Int?>() -> {  // Int
                // An integer argument with a lower bound of 0.
                literal.intArg(argName, 0) {
                    executesAsync {
                        val value = IntegerArgumentType.getInteger(this, argName) as TriState
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, value)
                        source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
                    }
                }
            }

            typeOf<Double>(), typeOf<Double?>() -> { // Double
                // Accepts values from 0.0 to 1.0 inclusive.
                literal.doubleArg(argName, 0.0, 1.0) {
                    executesAsync {
                        val value = DoubleArgumentType.getDouble(this, argName) as TriState
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, value)
                        source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
                    }
                }
            }

            typeOf<String>(), typeOf<String?>() -> {  // String
                // A greedy string takes the rest of the input, spaces included.
                literal.greedyStringArg(argName) {
                    executesAsync {
                        val value = StringArgumentType.getString(this, argName) as TriState
                        consumer(value, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, value)
                        source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
                    }
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> { // TriState
                // A single-word string argument, which is checked against TriState below rather
                // than by the argument type.
                literal.stringArg(argName) {
                    // Tab completion offers the name of each TriState constant.
                    suggestStrings { TriState.entries.map { it.name } }
                    executesAsync {
                        val input = StringArgumentType.getString(this, argName)
                        val state = TriState.parse(input)
                        // A null result means the input matched no TriState.
                        if (state == null) {
                            // Lists every constant joined by "|", then returns, so neither the
                            // consumer nor the save runs for unrecognised input.
                            source.method_45068(with(VeinminerCommand) { error("Valid values: ").plus(value(TriState.entries.joinToString("|"))) })
                            return@executesAsync
                        }
                        consumer(state, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, state)
                        source.method_45068(if (restart) with(VeinminerCommand) { changed.plus(restartNote()) } else changed)
                    }
                }
            }
        }
    }
}

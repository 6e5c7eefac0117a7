/*
 * Builds a setting's literal node with every setter executor defined inline. The bare literal runs
 * CurrentSettingExecutor. The "-new" argument's kind follows the setting's KType. Every branch
 * does the same steps: read the value with the matching Brigadier getter, pass it to consumer,
 * save through ActiveConfig.bridge, and reply with the change message, plus the restart note when
 * restart is set. The tri-state branch first parses the text and stops with an error listing the
 * valid entries if parsing fails. Unmatched types get no argument.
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

class SettingLiteralBuilder9(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (Any) -> Any,
    private val consumer: (Any, CommandContext<class_2168>) -> Any?,
    private val restart: Boolean
) : (CommandNodeBuilder<class_2168>) -> Unit {
    /**
     * Wrapping the whole body in with(VeinminerCommand) lets settingChanged, restartNote, error
     * and value be called unqualified in every branch.
     */
    override fun invoke(literal: CommandNodeBuilder<class_2168>) = with(VeinminerCommand) {
        literal.executesAsync(CurrentSettingExecutor(currentConsumer, name))
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg(name + "-new") {
                // The context arrives as exe. The value is read from it under the same "-new" key
                // the node was created with, because a mismatched key makes the getter throw.
                executesAsync { exe ->
                    val newValue = BoolArgumentType.getBool(exe, name + "-new")
                    consumer(newValue, exe)
                    // Save runs after consumer has applied the value and before the reply, so a
                    // failing save suppresses the confirmation.
                    ActiveConfig.bridge.save()
                    // For example, with restart true the player gets the settingChanged text for
                    // this name and value followed by restartNote(). With false they get only the
                    // settingChanged text.
                    val description =
                        if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue)
                    exe.source.method_45068(description)
                }
            }

            // Only the arguments to intArg and doubleArg differ from the bool branch. Each
            // executor body repeats the same steps with its own Brigadier getter.
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg(name + "-new", 0) {
                executesAsync { exe ->
                    val newValue = IntegerArgumentType.getInteger(exe, name + "-new")
                    consumer(newValue, exe)
                    ActiveConfig.bridge.save()
                    val description =
                        if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue)
                    exe.source.method_45068(description)
                }
            }

            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg(name + "-new", 0.0, 1.0) {
                executesAsync { exe ->
                    val newValue = DoubleArgumentType.getDouble(exe, name + "-new")
                    consumer(newValue, exe)
                    ActiveConfig.bridge.save()
                    val description =
                        if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue)
                    exe.source.method_45068(description)
                }
            }

            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg(name + "-new") {
                executesAsync { exe ->
                    val newValue = StringArgumentType.getString(exe, name + "-new")
                    consumer(newValue, exe)
                    ActiveConfig.bridge.save()
                    val description =
                        if (restart) settingChanged(name, newValue) + restartNote() else settingChanged(name, newValue)
                    exe.source.method_45068(description)
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg(name + "-new") {
                // Completions come from TriStateSuggestions, not from the entry list the error
                // message prints.
                suggestStrings(TriStateSuggestions)
                executesAsync { exe ->
                    val string = StringArgumentType.getString(exe, name + "-new")
                    val state = TriState.parse(string)
                    // Unrecognised text sends the valid-values error and returns from the
                    // executor, so consumer and save never run for it.
                    if (state == null) {
                        exe.source.method_45068(error("Valid values: ") + value(TriState.entries.joinToString("|")))
                        return@executesAsync
                    }
                    consumer(state, exe)
                    ActiveConfig.bridge.save()
                    val description =
                        if (restart) settingChanged(name, state) + restartNote() else settingChanged(name, state)
                    exe.source.method_45068(description)
                }
            }
        }
    }

}

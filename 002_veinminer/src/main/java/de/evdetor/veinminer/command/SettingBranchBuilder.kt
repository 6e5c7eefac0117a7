/*
 * Attaches to one setting's node a bare report handler, then one typed child argument named after
 * the setting plus "-new". The type is picked by exact KType equality. Nullable and non-null forms
 * are listed separately because typeOf gives them distinct types. Each update handler reads the
 * argument back under that same name.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack

/**
 * Builds the command branch of a single setting. Without an argument it reports the current value,
 * with an argument matching [type] it changes the setting.
 *
 * @param name The setting name, also used for the argument name.
 * @param type The type of the setting, picks the kind of argument.
 * @param currentConsumer Reads the current value of the setting.
 * @param consumer Applies a new value to the setting.
 * @param restart Whether changing this setting should prompt a restart.
 */
@OptIn(ExperimentalStdlibApi::class)
internal class SettingBranchBuilder<T>(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<CommandSourceStack>) -> Any?,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        // Runs when the literal is given with no argument, so the bare setting name only reports.
        literal.executesAsync(CurrentSettingReport(currentConsumer, name))
        // There is no else branch, so a type matching none of these gets only the report handler.
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg("$name-new") { executesAsync(BooleanSettingUpdate(name, consumer, restart)) }
            }

            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0) {
                    executesAsync(IntegerSettingUpdate(name, consumer, restart))
                }
            }

            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0) {
                    executesAsync(DoubleSettingUpdate(name, consumer, restart))
                }
            }

            typeOf<String>(), typeOf<String?>() -> {
                // A greedy string takes the rest of the command input, spaces included.
                literal.greedyStringArg("$name-new") {
                    executesAsync(StringSettingUpdate(name, consumer, restart))
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> {
                // TriState input is taken as a plain word and only checked in
                // TriStateSettingUpdate, so the suggestions guide but do not restrict what can be
                // typed.
                literal.stringArg("$name-new") {
                    suggestStrings { TriState.entries.map { it.name } }
                    executesAsync(TriStateSettingUpdate(name, consumer, restart))
                }
            }
        }
    }
}

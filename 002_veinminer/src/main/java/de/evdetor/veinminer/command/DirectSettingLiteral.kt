/*
 * Builds the command subtree for one setting. Running the bare literal reports the current value.
 * A child argument named after the setting takes a new value and passes it to an executor for that
 * type, which applies it through consumer, saves the config and confirms the change.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.data.TriState
import net.minecraft.commands.CommandSourceStack
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class DirectSettingLiteral(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<CommandSourceStack>.() -> Any?),
    private val consumer: ((Any, CommandContext<CommandSourceStack>) -> Unit),
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {
    /**
     * The argument node and its executor must use the same name-new key, so a setting called
     * maxBlocks is written and read back as maxBlocks-new.
     */
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        literal.executesAsync(ShowCurrentSetting(currentConsumer, name))
        // The argument node type follows the value type of the setting
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                literal.boolArg("$name-new", DirectBoolSetting(name, consumer, restart))
            }
            typeOf<Int>(), typeOf<Int?>() -> {
                literal.intArg("$name-new", 0, builder = DirectIntSetting(name, consumer, restart))
            }
            typeOf<Double>(), typeOf<Double?>() -> {
                literal.doubleArg("$name-new", 0.0, 1.0, DirectDoubleSetting(name, consumer, restart))
            }
            typeOf<String>(), typeOf<String?>() -> {
                literal.greedyStringArg("$name-new", GreedySetting(name, consumer, restart))
            }
            // TriState values arrive as plain strings with suggestions, because parsing and
            // rejecting bad input happen in DirectTriStateExecutor rather than in the argument
            // type.
            typeOf<TriState>(), typeOf<TriState?>() -> {
                literal.stringArg("$name-new") {
                    suggestStrings(TriStateSuggestions)
                    executesAsync(DirectTriStateExecutor(name, consumer, restart))
                }
            }
        }
    }
}

/*
 * Registers a setting's subcommand. The bare literal runs CurrentValueQuery to report the value,
 * and one child argument is chosen by the declared KType to change it. Each change path reads the
 * argument, passes it to the consumer, calls ActiveConfig.bridge.save() and then messages the
 * source, adding restartNote() when restart is set. Nullable and non-null forms of a type share
 * one branch.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.commands.CommandSourceStack

/**
 * Builds the `<name>` literal of a setting: without arguments it shows the current value,
 * with a `<name>-new` argument of the matching type it changes the value.
 *
 * @param name The setting's name, also used for the `<name>-new` argument.
 * @param type The setting's value type, selects the argument kind.
 * @param currentConsumer The shared block used to retrieve the current value for the setting.
 * @param consumer The shared block used to change the value for the setting.
 * @param restart Whether the setting only applies after restart, or directly.
 */
class GenericSettingLiteral<T>(
    private val name: String,
    private val type: KType,
    private val currentConsumer: CommandContext<CommandSourceStack>.() -> Any?,
    private val consumer: (T, CommandContext<CommandSourceStack>) -> Unit,
    private val restart: Boolean
) : (CommandNodeBuilder<CommandSourceStack>) -> Unit {

    /**
     * The query is attached before the type branch, so the literal still answers with the current
     * value when the type matches no branch; in that case no argument node is added.
     */
    override fun invoke(literal: CommandNodeBuilder<CommandSourceStack>) {
        literal.executesAsync(CurrentValueQuery(currentConsumer, name))
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> literal.boolArg(name + "-new", GenericBoolSettingBuilder(name, consumer, restart))
            typeOf<Int>(), typeOf<Int?>() -> literal.intArg(name + "-new", 0) { GenericIntSettingBuilder(name, consumer, restart)(this) }
            typeOf<Double>(), typeOf<Double?>() -> literal.doubleArg(name + "-new", 0.0, 1.0, GenericDoubleSettingBuilder(name, consumer, restart))
            typeOf<String>(), typeOf<String?>() -> literal.greedyStringArg(name + "-new") {
                executesAsync {
                    @Suppress("UNCHECKED_CAST")
                    val new = StringArgumentType.getString(this, name + "-new") as T
                    // T is erased, so the cast checks nothing: the consumer gets the raw String,
                    // and only this type branch ties it to T.
                    consumer(new, this)
                    // Saving comes after the consumer so the change is included, and the message
                    // is sent last.
                    ActiveConfig.bridge.save()
                    source.sendSystemMessage(with(VeinminerCommand) {
                        if (restart) settingChanged(name, new) + restartNote() else settingChanged(name, new)
                    })
                }
            }
            typeOf<TriState>(), typeOf<TriState?>() -> literal.stringArg(name + "-new") {
                suggestStrings(TriStateSuggestions)
                executesAsync {
                    val input = StringArgumentType.getString(this, name + "-new")
                    // parse yields null for input it does not recognise. That case lists every
                    // TriState entry joined with "|" and returns before the consumer or save run,
                    // so the setting stays unchanged.
                    val triState = TriState.parse(input)
                    if (triState == null) {
                        source.sendSystemMessage(with(VeinminerCommand) {
                            error("Valid values: ") + value(TriState.entries.joinToString(separator = "|"))
                        })
                        return@executesAsync
                    }
                    @Suppress("UNCHECKED_CAST")
                    consumer(triState as T, this)
                    ActiveConfig.bridge.save()
                    source.sendSystemMessage(with(VeinminerCommand) {
                        if (restart) settingChanged(name, triState) + restartNote() else settingChanged(name, triState)
                    })
                }
            }
        }
    }
}

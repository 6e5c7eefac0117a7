/*
 * Registers one setting in the command tree. The bare literal sends the current value, and a
 * "-new" argument chosen by the setting's KType accepts a replacement. Bool and int delegate to
 * SettingBoolBuilder and SettingIntBuilder. Double, string and tri-state define their executors
 * inline, each following the same order: read the argument, call consumer, save through
 * ActiveConfig.bridge, then reply. The consumer here is typed to accept Any?, unlike the delegate
 * builders' callers elsewhere in this package.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.DoubleArgumentType
import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import net.minecraft.class_2168

class SettingLiteralBuilder6(
    private val name: String,
    private val type: KType,
    private val currentConsumer: (CommandContext<class_2168>) -> Any?,
    private val consumer: (Any?, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean,
) : (CommandNodeBuilder<class_2168>) -> Unit {

    override fun invoke(lit: CommandNodeBuilder<class_2168>) {
        // Send current setting value, or "unset" if there is none
        lit.executesAsync(SettingCurrentValueExecutor(currentConsumer, name))
        // Pick the argument type matching the setting's type
        when (type) {
            typeOf<Boolean>(), typeOf<Boolean?>() -> {
                lit.boolArg(name + "-new", SettingBoolBuilder(name, consumer, restart))
            }

            typeOf<Int>(), typeOf<Int?>() -> {
                lit.intArg(name + "-new", 0) { SettingIntBuilder(name, consumer, restart).invoke(this) }
            }

            typeOf<Double>(), typeOf<Double?>() -> {
                lit.doubleArg(name + "-new", 0.0, 1.0) {
                    executesAsync {
                        // The argument is read under the same "${name}-new" key the node was
                        // registered with. A different key would make the Brigadier lookup throw.
                        val value = DoubleArgumentType.getDouble(this, "${name}-new")
                        consumer(value, this)
                        // Save runs after consumer and before the reply, so the confirmation is
                        // only sent once save has returned.
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, value)
                        // changed already holds the settingChanged text. With restart set,
                        // restartNote() is appended to it; otherwise changed is sent alone.
                        if (restart) source.method_45068(with(VeinminerCommand) { changed + VeinminerCommand.restartNote() })
                        else source.method_45068(changed)
                    }
                }
            }

            typeOf<String>(), typeOf<String?>() -> {
                lit.greedyStringArg(name + "-new") {
                    executesAsync {
                        val str = StringArgumentType.getString(this, "${name}-new")
                        consumer(str, this)
                        ActiveConfig.bridge.save()
                        val changed = VeinminerCommand.settingChanged(name, str)
                        if (restart) source.method_45068(with(VeinminerCommand) { changed + VeinminerCommand.restartNote() })
                        else source.method_45068(changed)
                    }
                }
            }

            typeOf<TriState>(), typeOf<TriState?>() -> {
                lit.stringArg(name + "-new") {
                    // Suggestions are built from each entry's toString(), while typed input is
                    // checked by TriState.parse.
                    suggestStrings { TriState.entries.map { entry -> entry.toString() } }
                    executesAsync {
                        val str = StringArgumentType.getString(this, "${name}-new")
                        val state = TriState.parse(str)
                        // A null parse sends an error listing all entries joined by "|"; three
                        // entries A, B and C would read "A|B|C". The else branch is skipped, so
                        // neither consumer nor save runs.
                        if (state == null) source.method_45068(with(VeinminerCommand) { VeinminerCommand.error("Valid values: ") + VeinminerCommand.value(TriState.entries.joinToString("|")) })
                        else {
                            consumer(state, this)
                            ActiveConfig.bridge.save()
                            val changed = VeinminerCommand.settingChanged(name, state)
                            if (restart) source.method_45068(with(VeinminerCommand) { changed + VeinminerCommand.restartNote() })
                            else source.method_45068(changed)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Applies a tri-state setting typed as text. The "<name>-new" argument is parsed into a TriState
 * and handed to a consumer that takes TriState directly. The result is saved through
 * ActiveConfig.bridge and confirmed with settingChanged, plus restartNote when restart is set.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingSetupExecutor (
    private val name: String,
    private val consumer: (TriState, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean): (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(context, "$name-new")
        val state = TriState.parse(string)
        if (state == null) {
            context.source.method_45068(with(VeinminerCommand) {
                error("Valid values: ") +
                value(TriState.entries.joinToString("|"))
            })
            return
        }
        // Because consumer is typed on TriState, it needs no cast; unparsable text returns
        // earlier, so it never receives null.
        consumer(state, context)
        ActiveConfig.bridge.save()
        context.source.method_45068(with(VeinminerCommand) {
            if (restart) settingChanged(name, state) + restartNote()
            else settingChanged(name, state)
        })
    }

}

/*
 * Sets a tri-state option from command text. The "<name>-new" string is parsed with
 * TriState.parse, passed to the consumer as Any and saved via ActiveConfig.bridge. The change is
 * then confirmed with a settingChanged message that gains restartNote when restart is true.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingExecutor6(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(ctx: CommandContext<class_2168>) {
        val string = StringArgumentType.getString(ctx, "$name-new")
        val mode = TriState.parse(string)
        // Unknown text stops here with a message listing every TriState entry joined by |, so
        // entries X and Y would read X|Y.
        if (mode == null) {
            ctx.source.method_45068(with(VeinminerCommand) { error("Valid values: ") + value(TriState.entries.joinToString("|")) })
            return
        }

        consumer(mode, ctx)
        ActiveConfig.bridge.save()
        ctx.source.method_45068(with(VeinminerCommand) {
            if (restart) {
                settingChanged(name, mode) +
                        restartNote()
            } else settingChanged(name, mode)
        })
    }
}

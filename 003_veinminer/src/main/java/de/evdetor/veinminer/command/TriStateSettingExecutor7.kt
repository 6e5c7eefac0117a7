/*
 * Parses the "<name>-new" string argument into a TriState and applies it through the consumer. It
 * then persists ActiveConfig.bridge and hands a confirmation to method_45068 on the command's
 * source. Text that TriState.parse rejects yields a valid-values message instead.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.StringArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import de.evdetor.veinminer.data.TriState
import net.minecraft.class_2168

class TriStateSettingExecutor7(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : (CommandContext<class_2168>) -> Unit {
    override fun invoke(context: CommandContext<class_2168>) {
        val value = StringArgumentType.getString(context, "$name-new")
        val parsed = TriState.parse(value)
        if (parsed == null) {
            // Both parts of the error are built first and then joined with + inside
            // with(VeinminerCommand).
            val error = VeinminerCommand.error("Valid values: ")
            val values = VeinminerCommand.value(TriState.entries.joinToString("|"))
            context.source.method_45068(with(VeinminerCommand) { error + values })
            return
        }
        consumer(parsed, context)
        ActiveConfig.bridge.save()
        // restart only decides whether restartNote follows the settingChanged text; the value is
        // applied and saved either way.
        val message = if (restart) {
            val changed = VeinminerCommand.settingChanged(name, parsed)
            val note = VeinminerCommand.restartNote()
            with(VeinminerCommand) { changed + note }
        } else {
            VeinminerCommand.settingChanged(name, parsed)
        }
        context.source.method_45068(message)
    }
}

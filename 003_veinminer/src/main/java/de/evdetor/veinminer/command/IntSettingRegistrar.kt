/*
 * Applies an integer setting: reads "<name>-new" with IntegerArgumentType, passes it to the
 * consumer, persists via ActiveConfig.bridge.save and sends a settingChanged message.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import de.evdetor.veinminer.ActiveConfig
import net.minecraft.class_2168

class IntSettingRegistrar(
    private val name: String,
    private val consumer: (Any, CommandContext<class_2168>) -> Unit,
    private val restart: Boolean
) : Function1<CommandNodeBuilder<class_2168>, Unit> {
    override fun invoke(intArg: CommandNodeBuilder<class_2168>) {
        intArg.executesAsync {
            val value = IntegerArgumentType.getInteger(this, "$name-new")
            consumer(value, this)
            ActiveConfig.bridge.save()
            // Settings flagged with restart get restartNote appended, e.g. settingChanged(name, 5)
            // followed by the note text; otherwise only the change message is sent.
            if (restart)
                source.method_45068(with(VeinminerCommand) { VeinminerCommand.settingChanged(name, value) + VeinminerCommand.restartNote() })
            else source.method_45068(VeinminerCommand.settingChanged(name, value))

        }
    }
}

/*
 * Looks up a group by the name read from the command context and prints its details to the command
 * source, or sends a red error if no group matches.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import net.minecraft.class_2168
import net.minecraft.class_7157
import net.silkmc.silk.commands.internal.ArgumentTypeUtils

// Brigadier argument type for the group name, resolved from the reified String type
val groupNameArgumentType: (class_7157) -> ArgumentType<String> = { ArgumentTypeUtils.fromReifiedType<String>(it) }

fun groupDetail(context: CommandContext<class_2168>, groupName: (CommandContext<class_2168>) -> String) {
    // The name lambda is called again when building the error message, so it runs twice when the
    // group does not exist.
    val group = VeinminerCommand.groupExists(groupName.invoke(context))
    if (group == null) {
        VeinminerCommand.msg(context.source, "Group '${groupName.invoke(context)}' does not exist", RED)
        return
    }
    VeinminerCommand.printGroup(group, context.source)
}

/*
 * Reads the Int argument with the given name from a command context, using the boxed Integer
 * class.
 */
package de.evdetor.veinminer.command

import com.mojang.brigadier.context.CommandContext

internal class IntArgumentGetter(
    private val name: String
) : (CommandContext<*>) -> Int {
    override fun invoke(context: CommandContext<*>) = context.getArgument(name, Int::class.javaObjectType)
}

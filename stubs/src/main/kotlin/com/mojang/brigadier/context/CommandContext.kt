// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context

import com.mojang.brigadier.Command
import com.mojang.brigadier.tree.CommandNode

/**
 * A parsed command: its source, the input, the parsed arguments by name, the command to run and
 * the nodes passed through in order (the first literal first), each with its input range.
 */
class CommandContext<S>(
    val source: S,
    val input: String,
    private val arguments: Map<String, ParsedArgument<S, *>>,
    val command: Command<S>?,
    val rootNode: CommandNode<S>,
    val nodes: List<ParsedCommandNode<S>>,
    val range: StringRange,
) {
    /**
     * The value parsed for argument [name]. A primitive class (Int::class.java) is taken as its
     * wrapper. Throws IllegalArgumentException if there is no such argument or it has another type.
     */
    fun <V> getArgument(name: String, clazz: Class<V>): V {
        val argument = arguments[name]
            ?: throw IllegalArgumentException("No such argument '$name' exists on this command")
        val result = argument.result
        @Suppress("UNCHECKED_CAST")
        val wanted = (clazz as Class<Any>).kotlin.javaObjectType
        if (result != null && wanted.isAssignableFrom(result.javaClass)) {
            @Suppress("UNCHECKED_CAST")
            return result as V
        }
        throw IllegalArgumentException(
            "Argument '$name' is defined as ${result?.javaClass?.simpleName}, not $clazz"
        )
    }
}

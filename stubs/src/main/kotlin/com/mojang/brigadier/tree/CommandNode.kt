// Stand-in for Brigadier's CommandNode.
package com.mojang.brigadier.tree

import com.mojang.brigadier.Command
import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.suggestion.Suggestions
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import java.util.concurrent.CompletableFuture
import java.util.function.Predicate

/** A node of the command tree: its children by name (in the order added), its command and its requirement. */
abstract class CommandNode<S>(command: Command<S>?, val requirement: Predicate<S>) {
    private val childMap = LinkedHashMap<String, CommandNode<S>>()
    private val literals = LinkedHashMap<String, LiteralCommandNode<S>>()
    private val argumentNodes = LinkedHashMap<String, ArgumentCommandNode<S, *>>()

    var command: Command<S>? = command
        private set

    abstract val name: String

    val children: Collection<CommandNode<S>> get() = childMap.values

    fun getChild(name: String): CommandNode<S>? = childMap[name]

    fun canUse(source: S): Boolean = requirement.test(source)

    /**
     * Adds [node]; if a child of the same name exists, the two are merged: the new command (if any)
     * replaces the old one and the new node's children are added to the existing child.
     */
    fun addChild(node: CommandNode<S>) {
        if (node is RootCommandNode<*>) {
            throw UnsupportedOperationException("Cannot add a RootCommandNode as a child to any other CommandNode")
        }
        val existing = childMap[node.name]
        if (existing != null) {
            if (node.command != null) existing.command = node.command
            for (grandchild in node.children) existing.addChild(grandchild)
            return
        }
        childMap[node.name] = node
        when (node) {
            is LiteralCommandNode<S> -> literals[node.name] = node
            is ArgumentCommandNode<S, *> -> argumentNodes[node.name] = node
        }
    }

    /** The children worth trying at the reader's position: the literal matching the next word if there is one, else the arguments. */
    fun getRelevantNodes(input: StringReader): Collection<CommandNode<S>> {
        if (literals.isEmpty()) return argumentNodes.values
        val cursor = input.cursor
        while (input.canRead() && input.peek() != ' ') input.skip()
        val text = input.string.substring(cursor, input.cursor)
        input.cursor = cursor
        val literal = literals[text]
        return if (literal != null) listOf(literal) else argumentNodes.values
    }

    /** Reads this node's part of the input and records it (and an argument's value) in [contextBuilder]. */
    @Throws(CommandSyntaxException::class)
    abstract fun parse(reader: StringReader, contextBuilder: CommandContextBuilder<S>)

    @Throws(CommandSyntaxException::class)
    abstract fun listSuggestions(context: CommandContext<S>, builder: SuggestionsBuilder): CompletableFuture<Suggestions>
}

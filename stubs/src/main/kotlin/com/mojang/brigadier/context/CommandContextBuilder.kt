// Stand-in for Brigadier's CommandContextBuilder.
package com.mojang.brigadier.context

import com.mojang.brigadier.Command
import com.mojang.brigadier.tree.CommandNode

/** Collects arguments, nodes and the command while the dispatcher parses. */
class CommandContextBuilder<S>(val source: S, val rootNode: CommandNode<S>, start: Int) {
    private val argumentMap = LinkedHashMap<String, ParsedArgument<S, *>>()
    private val nodeList = ArrayList<ParsedCommandNode<S>>()

    val arguments: Map<String, ParsedArgument<S, *>> get() = argumentMap
    val nodes: List<ParsedCommandNode<S>> get() = nodeList
    var command: Command<S>? = null
        private set
    var range: StringRange = StringRange.at(start)
        private set

    fun withArgument(name: String, argument: ParsedArgument<S, *>): CommandContextBuilder<S> {
        argumentMap[name] = argument
        return this
    }

    fun withCommand(command: Command<S>?): CommandContextBuilder<S> {
        this.command = command
        return this
    }

    /**
     * Brigadier's withNode also takes the node's redirect modifier and fork flag into the context;
     * this stub records only the node and its range.
     */
    fun withNode(node: CommandNode<S>, range: StringRange): CommandContextBuilder<S> {
        nodeList.add(ParsedCommandNode(node, range))
        this.range = StringRange.encompassing(this.range, range)
        return this
    }

    fun copy(): CommandContextBuilder<S> {
        val copy = CommandContextBuilder(source, rootNode, range.start)
        copy.command = command
        copy.argumentMap.putAll(argumentMap)
        copy.nodeList.addAll(nodeList)
        copy.range = range
        return copy
    }

    fun build(input: String): CommandContext<S> =
        CommandContext(source, input, LinkedHashMap(argumentMap), command, rootNode, ArrayList(nodeList), range)

    /** The node whose children can complete the input at [cursor]. */
    fun findSuggestionContext(cursor: Int): SuggestionContext<S> {
        check(range.start <= cursor) { "Can't find node before cursor" }
        if (range.end < cursor) {
            // Brigadier first hands this case to a child context made by a redirect; this stub has
            // no child, so it goes straight to the last node or the root.
            val last = nodeList.lastOrNull() ?: return SuggestionContext(rootNode, range.start)
            return SuggestionContext(last.node, last.range.end + 1)
        }
        var prev = rootNode
        for (node in nodeList) {
            if (node.range.start <= cursor && cursor <= node.range.end) return SuggestionContext(prev, node.range.start)
            prev = node.node
        }
        return SuggestionContext(prev, range.start)
    }
}

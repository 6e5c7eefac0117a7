// Stand-in for Brigadier's ParsedCommandNode.
package com.mojang.brigadier.context

import com.mojang.brigadier.tree.CommandNode

/** A node the parser passed through, with the part of the input it consumed. */
class ParsedCommandNode<S>(val node: CommandNode<S>, val range: StringRange) {
    override fun toString(): String = "$node@$range"
}

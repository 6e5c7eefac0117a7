// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier

import com.mojang.brigadier.context.CommandContextBuilder
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.tree.CommandNode

/** What parsing got to: the context so far, the reader at the first unparsed character, and the errors of the nodes tried there. */
class ParseResults<S>(
    val context: CommandContextBuilder<S>,
    val reader: StringReader,
    val exceptions: Map<CommandNode<S>, CommandSyntaxException>,
)

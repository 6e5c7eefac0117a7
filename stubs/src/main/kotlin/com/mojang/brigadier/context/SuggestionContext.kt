// Stand-in for Brigadier's SuggestionContext.
package com.mojang.brigadier.context

import com.mojang.brigadier.tree.CommandNode

/** The node whose children complete the text at the cursor, and where that text starts. */
class SuggestionContext<S>(@JvmField val parent: CommandNode<S>, @JvmField val startPos: Int)

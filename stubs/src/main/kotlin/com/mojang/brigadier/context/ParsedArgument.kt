// Stand-in for Brigadier's ParsedArgument.
package com.mojang.brigadier.context

/** The value an argument node parsed, with where it stood in the input. */
class ParsedArgument<S, T>(start: Int, end: Int, val result: T) {
    val range: StringRange = StringRange.between(start, end)
}

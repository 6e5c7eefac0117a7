// Stand-in for Brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions

/**
 * A failure to parse or run a command. [rawMessage] is the bare text; [message] adds the position
 * and up to ten characters of the input before it, e.g. "Expected bool at position 27: ...metrics <--[HERE]".
 */
class CommandSyntaxException @JvmOverloads constructor(
    val rawMessage: String,
    val input: String? = null,
    val cursor: Int = -1,
) : Exception(rawMessage) {

    override val message: String
        get() {
            val context = context ?: return rawMessage
            return "$rawMessage at position $cursor: $context"
        }

    /** The input up to the cursor (at most ten characters, "..." before it when cut), or null without input. */
    val context: String?
        get() {
            if (input == null || cursor < 0) return null
            val end = minOf(input.length, cursor)
            val text = StringBuilder()
            if (end > CONTEXT_AMOUNT) text.append("...")
            text.append(input, maxOf(0, end - CONTEXT_AMOUNT), end)
            text.append("<--[HERE]")
            return text.toString()
        }

    companion object {
        const val CONTEXT_AMOUNT = 10

        @JvmField
        val BUILT_IN_EXCEPTIONS = BuiltInExceptions()
    }
}

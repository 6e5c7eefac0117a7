// Stand-in for Brigadier's LongArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** A long between [minimum] and [maximum] (both included). */
class LongArgumentType private constructor(val minimum: Long, val maximum: Long) : ArgumentType<Long> {
    override fun parse(reader: StringReader): Long = reader.readBounded(
        StringReader::readLong, minimum, maximum,
        CommandSyntaxException.BUILT_IN_EXCEPTIONS.longTooLow(), CommandSyntaxException.BUILT_IN_EXCEPTIONS.longTooHigh(),
    )

    /**
     * Always prints both bounds; Brigadier's leaves out default bounds, giving longArg() or
     * longArg(min).
     */
    override fun toString(): String = "longArg($minimum, $maximum)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun longArg(min: Long = Long.MIN_VALUE, max: Long = Long.MAX_VALUE): LongArgumentType = LongArgumentType(min, max)

        @JvmStatic
        fun getLong(context: CommandContext<*>, name: String): Long =
            context.getArgument(name, Long::class.javaObjectType)
    }
}

// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** A float between [minimum] and [maximum] (both included). */
class FloatArgumentType private constructor(val minimum: Float, val maximum: Float) : ArgumentType<Float> {
    override fun parse(reader: StringReader): Float = reader.readBounded(
        StringReader::readFloat, minimum, maximum,
        CommandSyntaxException.BUILT_IN_EXCEPTIONS.floatTooLow(), CommandSyntaxException.BUILT_IN_EXCEPTIONS.floatTooHigh(),
    )

    /**
     * Always prints floatArg with both bounds; Brigadier's prints float(), float(min) or
     * float(min, max) instead.
     */
    override fun toString(): String = "floatArg($minimum, $maximum)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun floatArg(min: Float = -Float.MAX_VALUE, max: Float = Float.MAX_VALUE): FloatArgumentType = FloatArgumentType(min, max)

        @JvmStatic
        fun getFloat(context: CommandContext<*>, name: String): Float =
            context.getArgument(name, Float::class.javaObjectType)
    }
}

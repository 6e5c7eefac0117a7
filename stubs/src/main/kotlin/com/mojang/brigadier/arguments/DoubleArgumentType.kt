// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments

import com.mojang.brigadier.StringReader
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException

/** A double between [minimum] and [maximum] (both included). */
class DoubleArgumentType private constructor(val minimum: Double, val maximum: Double) : ArgumentType<Double> {
    override fun parse(reader: StringReader): Double = reader.readBounded(
        StringReader::readDouble, minimum, maximum,
        CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooLow(), CommandSyntaxException.BUILT_IN_EXCEPTIONS.doubleTooHigh(),
    )

    /**
     * Always prints doubleArg with both bounds; Brigadier's prints double(), double(min) or
     * double(min, max) instead.
     */
    override fun toString(): String = "doubleArg($minimum, $maximum)"

    companion object {
        @JvmStatic
        @JvmOverloads
        fun doubleArg(min: Double = -Double.MAX_VALUE, max: Double = Double.MAX_VALUE): DoubleArgumentType = DoubleArgumentType(min, max)

        @JvmStatic
        fun getDouble(context: CommandContext<*>, name: String): Double =
            context.getArgument(name, Double::class.javaObjectType)
    }
}

// Stand-in for Minecraft's RandomSource and Mth.
package net.minecraft.util

/**
 * Only nextDouble; Minecraft's RandomSource offers many more methods.
 */
interface RandomSource {
    fun nextDouble(): Double

    companion object {
        @JvmStatic
        fun create(): RandomSource = object : RandomSource {
            private val random = java.util.Random()
            override fun nextDouble() = random.nextDouble()
        }
    }
}

object Mth {
    @JvmStatic
    fun nextDouble(random: RandomSource, min: Double, max: Double) = if (min >= max) min else random.nextDouble() * (max - min) + min
}

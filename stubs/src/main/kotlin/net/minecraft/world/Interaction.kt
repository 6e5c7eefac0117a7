// Stand-in for Minecraft's interaction hand and result.
package net.minecraft.world

enum class InteractionHand { MAIN_HAND, OFF_HAND }

/**
 * Bare names; Minecraft's SUCCESS carries swing data.
 */
class InteractionResult private constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val SUCCESS = InteractionResult("SUCCESS")
        @JvmField val CONSUME = InteractionResult("CONSUME")
        @JvmField val FAIL = InteractionResult("FAIL")
        @JvmField val PASS = InteractionResult("PASS")
    }
}

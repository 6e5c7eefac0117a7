// Stand-in for Minecraft's set of experimental features a pack asks for; the mods ask for none.
package net.minecraft.world.flag

class FeatureFlagSet private constructor() {
    companion object {
        private val EMPTY = FeatureFlagSet()

        @JvmStatic fun of() = EMPTY
        @JvmStatic fun method_45397() = of()
    }
}

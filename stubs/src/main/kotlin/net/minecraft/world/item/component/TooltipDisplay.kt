// Stand-in for Minecraft's TooltipDisplay component.
package net.minecraft.world.item.component

class TooltipDisplay {
    companion object {
        @JvmField val DEFAULT = TooltipDisplay()
    }
}

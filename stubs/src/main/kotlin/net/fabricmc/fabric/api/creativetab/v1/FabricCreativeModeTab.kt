// Stand-in for Fabric API's creative tab builder.
package net.fabricmc.fabric.api.creativetab.v1

import net.minecraft.world.item.CreativeModeTab

object FabricCreativeModeTab {
    @JvmStatic
    fun builder() = CreativeModeTab.Builder()
}

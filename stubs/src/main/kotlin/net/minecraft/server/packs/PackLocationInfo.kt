// Stand-in for Minecraft's pack descriptions: a pack's id, title and origin (PackLocationInfo) and how
// it is selected (PackSelectionConfig).
package net.minecraft.server.packs

import java.util.Optional
import net.minecraft.class_3288
import net.minecraft.network.chat.Component
import net.minecraft.server.packs.repository.PackSource

class PackLocationInfo(val id: String, val title: Component, val source: PackSource, val knownPackInfo: Optional<Any>)

class PackSelectionConfig(val required: Boolean, val defaultPosition: class_3288.class_3289, val fixedPosition: Boolean)

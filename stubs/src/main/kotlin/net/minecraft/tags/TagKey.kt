// Stand-in for Minecraft's TagKey: a named tag of one registry, equal by (registry, id).
package net.minecraft.tags

import net.minecraft.core.Registry
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey

data class TagKey<T>(val registry: ResourceKey<out Registry<T>>, val location: Identifier) {
    override fun toString() = "TagKey[${registry.location} / $location]"

    companion object {
        @JvmStatic
        fun <T> create(registry: ResourceKey<out Registry<T>>, location: Identifier) = TagKey(registry, location)

        @JvmStatic
        fun <T> method_40092(registry: ResourceKey<out Registry<T>>, location: Identifier) = create(registry, location)
    }
}

// Stand-in for Minecraft's registry access and block positions and directions.
package net.minecraft.core

import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.resources.ResourceKey

/** The server's registries, found by their keys. */
class RegistryAccess(private val registries: List<Registry<*>>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> lookupOrThrow(key: ResourceKey<out Registry<T>>): Registry<T> =
        registries.firstOrNull { it.key == key } as Registry<T>? ?: throw IllegalStateException("Missing registry: ${key.location}")

    fun <T> method_30530(key: ResourceKey<out Registry<T>>) = lookupOrThrow(key)

    companion object {
        @JvmStatic
        fun builtIn() = RegistryAccess(BuiltInRegistries.all())
    }
}

data class BlockPos(private val x: Int, private val y: Int, private val z: Int) {
    fun getX() = x
    fun getY() = y
    fun getZ() = z
    fun method_10263() = x
    fun method_10264() = y
    fun method_10260() = z
}

/** The six directions; the constants carry their intermediary names, the Mojang names are aliases. */
@Suppress("EnumEntryName")
enum class Direction {
    field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;

    companion object {
        @JvmField val DOWN = field_11033
        @JvmField val UP = field_11036
        @JvmField val NORTH = field_11043
        @JvmField val SOUTH = field_11035
        @JvmField val WEST = field_11039
        @JvmField val EAST = field_11034
    }
}

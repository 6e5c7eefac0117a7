// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys

data class Vec3(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double)

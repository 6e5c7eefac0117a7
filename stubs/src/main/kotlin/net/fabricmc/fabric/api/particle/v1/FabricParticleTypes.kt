// Stand-in for Fabric API's particle type factory.
package net.fabricmc.fabric.api.particle.v1

import net.minecraft.core.particles.SimpleParticleType

object FabricParticleTypes {
    @JvmStatic
    fun simple(): SimpleParticleType = object : SimpleParticleType() {}
}

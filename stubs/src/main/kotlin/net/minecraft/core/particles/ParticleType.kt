// Stand-in for Minecraft's particle types: a simple type is its own particle options.
package net.minecraft.core.particles

import net.minecraft.core.registries.BuiltInRegistries

interface ParticleOptions {
    fun getType(): ParticleType<*>
}

open class ParticleType<T : ParticleOptions> {
    override fun toString() = BuiltInRegistries.PARTICLE_TYPE.keyOf(this)?.toString() ?: super.toString()
}

open class SimpleParticleType protected constructor() : ParticleType<SimpleParticleType>(), ParticleOptions {
    override fun getType() = this
}

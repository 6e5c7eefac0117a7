// Stand-in for Fabric API's client particle provider registry: a map from particle type to the
// provider that draws it.
package net.fabricmc.fabric.api.client.particle.v1

import net.minecraft.client.particle.ParticleProvider
import net.minecraft.client.particle.SpriteSet
import net.minecraft.client.renderer.texture.TextureAtlasSprite
import net.minecraft.core.particles.ParticleOptions
import net.minecraft.core.particles.ParticleType
import net.minecraft.util.RandomSource

/** The sprites of one particle type, named after it; the stand-in has no textures. */
class FabricSpriteSet(private val name: String) : SpriteSet {
    override fun get(age: Int, lifetime: Int) = TextureAtlasSprite(name)
    override fun get(random: RandomSource) = TextureAtlasSprite(name)
}

class ParticleProviderRegistry private constructor() {
    private val providers = LinkedHashMap<ParticleType<*>, ParticleProvider<*>>()

    fun <T : ParticleOptions> register(type: ParticleType<T>, constructor: PendingParticleProvider<T>) {
        providers[type] = constructor.create(FabricSpriteSet(type.toString()))
        println("particle provider: $type")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ParticleOptions> providerFor(options: T) = providers[options.getType()] as ParticleProvider<T>?

    fun registered(): Set<ParticleType<*>> = providers.keys

    fun interface PendingParticleProvider<T : ParticleOptions> {
        fun create(spriteSet: FabricSpriteSet): ParticleProvider<T>
    }

    companion object {
        private val INSTANCE = ParticleProviderRegistry()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}

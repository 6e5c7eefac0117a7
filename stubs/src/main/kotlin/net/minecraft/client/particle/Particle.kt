// Stand-in for Minecraft's client particles: motion, gravity, friction, size and age as the game
// updates them each tick; nothing is rendered.
package net.minecraft.client.particle

import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.client.renderer.texture.TextureAtlasSprite
import net.minecraft.core.particles.ParticleOptions
import net.minecraft.util.RandomSource

abstract class Particle protected constructor(
    @JvmField protected val level: ClientLevel,
    @JvmField protected var x: Double, @JvmField protected var y: Double, @JvmField protected var z: Double,
) {
    @JvmField protected var xd = 0.0
    @JvmField protected var yd = 0.0
    @JvmField protected var zd = 0.0
    @JvmField protected var lifetime = 0
    @JvmField protected var age = 0
    @JvmField protected var gravity = 0f
    @JvmField protected var friction = 0.98f
    @JvmField protected var hasPhysics = true
    @JvmField protected var removed = false
    @JvmField protected var bbWidth = 0.6f
    @JvmField protected var bbHeight = 1.8f

    protected fun setSize(width: Float, height: Float) { bbWidth = width; bbHeight = height }
    fun isAlive() = !removed
    fun remove() { removed = true }

    open fun tick() {
        // Moves with no collision checks and ignores hasPhysics, unlike Minecraft's Particle,
        // which clips movement against blocks when hasPhysics is set.
        if (age++ >= lifetime) { remove(); return }
        yd -= 0.04 * gravity
        x += xd; y += yd; z += zd
        xd *= friction; yd *= friction; zd *= friction
    }
}

abstract class SingleQuadParticle protected constructor(
    level: ClientLevel, x: Double, y: Double, z: Double, xd: Double, yd: Double, zd: Double,
    @JvmField protected var sprite: TextureAtlasSprite,
) : Particle(level, x, y, z) {
    @JvmField protected var quadSize = 0.1f

    init { this.xd = xd; this.yd = yd; this.zd = zd }

    protected abstract fun getLayer(): Layer
    fun setSpriteFromAge(sprites: SpriteSet) { if (!removed) sprite = sprites.get(age, lifetime) }

    enum class Layer { OPAQUE, TRANSLUCENT }
}

interface SpriteSet {
    fun get(age: Int, lifetime: Int): TextureAtlasSprite
    fun get(random: RandomSource): TextureAtlasSprite
}

fun interface ParticleProvider<T : ParticleOptions> {
    fun createParticle(type: T, level: ClientLevel, x: Double, y: Double, z: Double, xd: Double, yd: Double, zd: Double, random: RandomSource): Particle?
}

// Stand-in for Minecraft's server level and server player. Particles sent to clients are handed
// to the particle provider registered for their type, as the client would draw them.
package net.minecraft.server.level

import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry
import net.minecraft.client.multiplayer.ClientLevel
import net.minecraft.core.particles.ParticleOptions
import net.minecraft.util.RandomSource
import net.minecraft.world.entity.player.Player
import net.minecraft.world.level.Level

open class ServerLevel : Level(false) {
    private val clientLevel = ClientLevel()

    fun <T : ParticleOptions> sendParticles(type: T, x: Double, y: Double, z: Double, count: Int, xDist: Double, yDist: Double, zDist: Double, speed: Double): Int {
        val provider = ParticleProviderRegistry.getInstance().providerFor(type)
        val particle = provider?.createParticle(type, clientLevel, x, y, z, xDist * speed, yDist * speed, zDist * speed, RandomSource.create())
        println("particle: ${type.getType()} at %.2f %.2f %.2f, count $count, motion %.3f %.3f %.3f, drawn by %s".format(
            x, y, z, xDist, yDist, zDist, particle?.javaClass?.simpleName ?: "no provider"))
        return 1
    }
}

class ServerPlayer(level: ServerLevel, name: String) : Player(level, name)

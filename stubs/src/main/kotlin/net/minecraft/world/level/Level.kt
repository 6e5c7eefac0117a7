// Stand-in for Minecraft's Level: its side and tick count; sounds are printed, not played.
package net.minecraft.world.level

import net.minecraft.sounds.SoundEvent
import net.minecraft.sounds.SoundSource
import net.minecraft.world.entity.player.Player

open class Level(private val clientSide: Boolean) {
    /** Game ticks, 20 a second, counted from the level's creation. */
    private val start = System.nanoTime()
    val gameTime get() = (System.nanoTime() - start) / 50_000_000L

    fun isClientSide() = clientSide

    fun playSound(source: Player?, x: Double, y: Double, z: Double, sound: SoundEvent, category: SoundSource, volume: Float, pitch: Float) =
        println("sound: $sound (${category.name.lowercase()}) at %.1f %.1f %.1f, volume $volume, pitch $pitch".format(x, y, z))
}

// Stand-in for Minecraft's sounds: an event is its id; nothing is played.
package net.minecraft.sounds

import net.minecraft.resources.Identifier

class SoundEvent private constructor(val location: Identifier) {
    override fun toString() = location.toString()

    companion object {
        @JvmStatic
        fun createVariableRangeEvent(location: Identifier) = SoundEvent(location)
    }
}

enum class SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }

// Stand-in for Fabric API's PayloadTypeRegistry: the payload channels a mod registers, each with the codec
// of its payload. Fabric keys a channel by a payload type; here its id stands for the type.
package net.fabricmc.fabric.api.networking.v1

import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.Identifier

object PayloadTypeRegistry {
    /** The registered channels, in the order they came. */
    val channels = LinkedHashMap<Identifier, StreamCodec<FriendlyByteBuf, *>>()

    fun <T> register(id: Identifier, codec: StreamCodec<FriendlyByteBuf, T>) {
        channels[id] = codec
    }
}

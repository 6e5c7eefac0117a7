package de.evdetor.veinminer.network

import net.minecraft.network.FriendlyByteBuf

/** Reads and writes one payload on a buffer. */
interface PacketCodec<T> {
    fun read(buf: FriendlyByteBuf): T
    fun write(buf: FriendlyByteBuf, value: T)
}

// Stand-in for Minecraft's StreamCodec: reads and writes a value on a buffer.
package net.minecraft.network.codec

interface StreamCodec<B, V> {
    fun decode(buffer: B): V
    fun encode(buffer: B, value: V)

    companion object {
        /** A codec that writes nothing and always reads [value]. */
        @JvmStatic
        fun <B, V> unit(value: V): StreamCodec<B, V> = object : StreamCodec<B, V> {
            override fun decode(buffer: B) = value
            override fun encode(buffer: B, value: V) {}
        }

        /** A codec that writes with [encoder] and reads with [decoder]. */
        @JvmStatic
        fun <B, V> of(encoder: (B, V) -> Unit, decoder: (B) -> V): StreamCodec<B, V> = object : StreamCodec<B, V> {
            override fun decode(buffer: B) = decoder(buffer)
            override fun encode(buffer: B, value: V) = encoder(buffer, value)
        }
    }
}

// Stand-in for Minecraft's FriendlyByteBuf: the game's VarInt, length-prefixed UTF-8 and boolean
// encodings on a Netty buffer.
package net.minecraft.network

import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.handler.codec.DecoderException
import io.netty.handler.codec.EncoderException

/**
 * Wraps a Netty buffer rather than being one. Minecraft's FriendlyByteBuf extends ByteBuf, so only
 * the methods defined here can be called.
 */
open class FriendlyByteBuf(val source: ByteBuf = Unpooled.buffer()) {
    fun readableBytes() = source.readableBytes()
    fun writeByte(value: Int) = apply { source.writeByte(value) }
    fun readByte(): Byte = source.readByte()

    fun writeBoolean(value: Boolean) = writeByte(if (value) 1 else 0)
    fun readBoolean() = readByte().toInt() != 0

    /** 7 bits a byte, low bits first, the high bit set on every byte but the last; at most 5 bytes. */
    fun writeVarInt(value: Int): FriendlyByteBuf {
        var v = value
        while (v and 0x7F.inv() != 0) {
            writeByte((v and 0x7F) or 0x80)
            v = v ushr 7
        }
        return writeByte(v)
    }

    fun readVarInt(): Int {
        var result = 0
        var shift = 0
        while (true) {
            val b = readByte().toInt()
            result = result or ((b and 0x7F) shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
            if (shift >= 35) throw RuntimeException("VarInt too big")
        }
    }

    @JvmOverloads
    fun writeUtf(value: String, maxLength: Int = MAX_STRING_LENGTH): FriendlyByteBuf {
        if (value.length > maxLength) throw EncoderException("String too big (was ${value.length} characters, max $maxLength)")
        val encoded = value.toByteArray(Charsets.UTF_8)
        val maxBytes = maxLength * 3
        if (encoded.size > maxBytes) throw EncoderException("String too big (was ${encoded.size} bytes encoded, max $maxBytes)")
        writeVarInt(encoded.size)
        source.writeBytes(encoded)
        return this
    }

    @JvmOverloads
    fun readUtf(maxLength: Int = MAX_STRING_LENGTH): String {
        val maxBytes = maxLength * 3
        val length = readVarInt()
        if (length > maxBytes) throw DecoderException("The received encoded string buffer length is longer than maximum allowed ($length > $maxBytes)")
        if (length < 0) throw DecoderException("The received encoded string buffer length is less than zero! Weird string!")
        if (length > readableBytes()) throw DecoderException("Not enough bytes in buffer, expected $length, but got ${readableBytes()}")
        val text = source.readCharSequence(length, Charsets.UTF_8).toString()
        if (text.length > maxLength) throw DecoderException("The received string length is longer than maximum allowed (${text.length} > $maxLength)")
        return text
    }

    companion object {
        const val MAX_STRING_LENGTH = 32767
    }
}

open class RegistryFriendlyByteBuf(source: ByteBuf = Unpooled.buffer()) : FriendlyByteBuf(source)

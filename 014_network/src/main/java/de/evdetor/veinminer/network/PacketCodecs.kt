/*
 * Converts the three packet payloads to and from a FriendlyByteBuf. Each codec's read takes fields
 * in the same order its write puts them, so both sides must change together. Enums are sent by
 * name, and the configuration is sent as one JSON string.
 */
package de.evdetor.veinminer.network

import de.evdetor.veinminer.pattern.Shape
import de.evdetor.veinminer.pattern.Surface
import de.evdetor.veinminer.utils.json
import net.minecraft.network.FriendlyByteBuf

object PacketCodecs {
    val JOIN = object : PacketCodec<JoinInformation> {
        override fun read(buf: FriendlyByteBuf): JoinInformation {
            val version = buf.readUtf()
            return JoinInformation(version)
        }

        override fun write(buf: FriendlyByteBuf, value: JoinInformation) {
            buf.writeUtf(value.veinminerClientVersion)
        }
    }

    val KEY = object : PacketCodec<KeyPress> {
        override fun read(buf: FriendlyByteBuf): KeyPress {
            val pressed = buf.readBoolean()
            // valueOf throws if the peer sends a shape name this side does not define.
            val shape = Shape.valueOf(buf.readUtf())
            // VarInt keeps small depths short, but the Int.MAX_VALUE default takes five bytes.
            val maxDepth = buf.readVarInt()
            val surface = Surface.valueOf(buf.readUtf())
            return KeyPress(pressed, shape, maxDepth, surface)
        }

        override fun write(buf: FriendlyByteBuf, value: KeyPress) {
            buf.writeBoolean(value.pressed)
            buf.writeUtf(value.shape.name)
            buf.writeVarInt(value.maxDepth)
            buf.writeUtf(value.surface.name)
        }
    }

    // This payload contains a JSON string of the server configuration, limited to 1 MiB
    private const val MAX_CONFIG_PAYLOAD = 1024 * 1024
    val CONFIGURATION = object : PacketCodec<ServerConfiguration> {
        override fun read(buf: FriendlyByteBuf): ServerConfiguration {
            // The same limit is passed when writing, so an oversized string fails on both ends.
            val payload = buf.readUtf(MAX_CONFIG_PAYLOAD)
            return json.decodeFromString(ServerConfiguration.serializer(), payload)
        }

        override fun write(buf: FriendlyByteBuf, value: ServerConfiguration) {
            val payload = json.encodeToString(ServerConfiguration.serializer(), value)
            buf.writeUtf(payload, MAX_CONFIG_PAYLOAD)
        }
    }
}

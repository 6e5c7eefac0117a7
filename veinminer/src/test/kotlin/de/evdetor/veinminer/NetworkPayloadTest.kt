package de.evdetor.veinminer

import de.evdetor.veinminer.data.VeinminerSettings
import de.evdetor.veinminer.network.JoinInformation
import de.evdetor.veinminer.network.KeyPress
import de.evdetor.veinminer.network.PacketCodecs
import de.evdetor.veinminer.network.ServerConfiguration
import de.evdetor.veinminer.pattern.Shape
import de.evdetor.veinminer.pattern.Surface
import io.netty.handler.codec.DecoderException
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.network.FriendlyByteBuf
import net.minecraft.network.codec.StreamCodec
import net.minecraft.resources.Identifier
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

/** Veinminer's payload channels and their codecs. */
class NetworkPayloadTest {
    init {
        VeinminerTestServer.start()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(channel: String, value: T): T {
        // The registry holds codecs without a type, so the caller's T is cast on trust. A wrong
        // channel only fails at encode or decode.
        val codec = PayloadTypeRegistry.channels[Identifier.parse(channel)] as StreamCodec<FriendlyByteBuf, T>
        val buf = FriendlyByteBuf()
        codec.encode(buf, value)
        // No readable bytes left means decode consumed exactly what encode wrote.
        return codec.decode(buf).also { assertEquals(0, buf.readableBytes()) }
    }

    @Test
    fun theStartRegistersThreeChannelsWhosePayloadsReadBackEqual() {
        // A list, not a set, so the channels must also be registered in this order.
        assertEquals(listOf("veinminer:join", "veinminer:key", "veinminer:configuration"), PayloadTypeRegistry.channels.keys.map { it.toString() })
        assertEquals(JoinInformation("1.2.0"), roundTrip("veinminer:join", JoinInformation("1.2.0")))
        assertEquals(KeyPress(false, Shape.TUNNEL, 12, Surface.NORTH), roundTrip("veinminer:key", KeyPress(false, Shape.TUNNEL, 12, Surface.NORTH)))
        assertEquals(ServerConfiguration(VeinminerSettings(false)), roundTrip("veinminer:configuration", ServerConfiguration(VeinminerSettings(false))))
    }

    @Test
    fun anUnlimitedDepthTakesFiveVarIntBytesAndReadsBack() {
        val buf = FriendlyByteBuf()
        PacketCodecs.KEY.write(buf, KeyPress(true, Shape.VEIN))
        // boolean 1 + "VEIN" 1+4 + depth 5 + "UP" 1+2
        assertEquals(14, buf.readableBytes())
        // A KeyPress built with two arguments reads back with depth Int.MAX_VALUE and surface UP.
        assertEquals(KeyPress(true, Shape.VEIN, Int.MAX_VALUE, Surface.UP), PacketCodecs.KEY.read(buf))
    }

    @Test
    fun anUnknownShapeNameIsRefused() {
        // A buffer in the KEY layout whose shape name is not a Shape constant.
        val buf = FriendlyByteBuf().writeBoolean(true).writeUtf("SPHERE").writeVarInt(3).writeUtf("UP")
        assertThrows(IllegalArgumentException::class.java) { PacketCodecs.KEY.read(buf) }
    }

    @Test
    fun theConfigurationIsReadUpTo1048576Characters() {
        // Pads the JSON with trailing spaces to exactly length characters, so the parsed settings
        // stay the same.
        fun padded(length: Int) = """{"settings": {"metrics": false}}""".let { it + " ".repeat(length - it.length) }
        // The write limit of 2,000,000 lets the test write past the cap, which only the read side
        // enforces.
        val atCap = FriendlyByteBuf().writeUtf(padded(1_048_576), 2_000_000)
        assertEquals(ServerConfiguration(VeinminerSettings(false)), PacketCodecs.CONFIGURATION.read(atCap))
        val overCap = FriendlyByteBuf().writeUtf(padded(1_048_577), 2_000_000)
        val error = assertThrows(DecoderException::class.java) { PacketCodecs.CONFIGURATION.read(overCap) }
        // One character over the cap, 1048577 against 1048576, is refused with this message.
        assertEquals("The received string length is longer than maximum allowed (1048577 > 1048576)", error.message)
    }
}

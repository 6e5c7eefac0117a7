/*
 * Writes a TriState as its lowercase name, so ON is stored as "on"; reading takes the text of any
 * JSON primitive and falls back to OFF for unknown values.
 */
package de.evdetor.veinminer.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * Serializes a [TriState] as a plain string. Decodes leniently so booleans
 * instead of strings are also accepted - see [TriState.parse].
 */
object TriStateSerializer : KSerializer<TriState> {
    override val descriptor = PrimitiveSerialDescriptor("TriState", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TriState) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): TriState {
        // A bare JSON literal such as true has the content "true", which parse maps to ON.
        val raw = if (decoder is JsonDecoder) decoder.decodeJsonElement().jsonPrimitive.content else decoder.decodeString()
        // An unknown value such as "maybe" decodes as OFF instead of failing.
        return TriState.parse(raw) ?: TriState.OFF
    }
}

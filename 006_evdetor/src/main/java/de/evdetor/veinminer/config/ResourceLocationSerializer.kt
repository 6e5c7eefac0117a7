/*
 * Converts class_2960 values to and from plain strings for kotlinx.serialization. Decoding accepts
 * either a colon-separated id or a dotted id, which is rewritten into colon form; encoding writes
 * the value's toString().
 */
package de.evdetor.veinminer.config

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import net.minecraft.class_2960

object ResourceLocationSerializer: KSerializer<class_2960> {
    /**
     * Declares the value as a primitive string, so formats read and write it as a single string
     * field.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ResourceLocation", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): class_2960 {
        val key = decoder.decodeString()
        return if (key.contains(":")) {
            class_2960.method_60654(key)
        } else {
            // Translation-key style ids like "block.minecraft.stone"
            class_2960.method_60654(key.removePrefix("block.").removePrefix("item.").replace('.', ':'))
        }
    }

    override fun serialize(encoder: Encoder, value: class_2960) {
        encoder.encodeString(value.toString())
    }
}

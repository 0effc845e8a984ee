package io.refiner.shared.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * A custom [KSerializer] for serializing and deserializing values of type Any.
 *
 * This serializer attempts to interpret and convert values into appropriate JSON-compatible types
 * during serialization. It only works with JSON encoders and decoders.
 */
object AnySerializer : KSerializer<Any> {
    /**
     * The descriptor declares no elements. The real shape comes from the JSON element that is
     * written or read.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

    /**
     * The cast throws ClassCastException with non-JSON formats. Values that toJsonElement does not
     * support are written as JSON null.
     */
    override fun serialize(encoder: Encoder, value: Any) {
        (encoder as JsonEncoder).encodeJsonElement(value.toJsonElement())
    }
    /**
     * Returns the raw JsonElement, not the original Kotlin type, so a Map that goes through a
     * round trip comes back as a JsonObject.
     */
    override fun deserialize(decoder: Decoder): Any {
        return (decoder as JsonDecoder).decodeJsonElement()
    }
}

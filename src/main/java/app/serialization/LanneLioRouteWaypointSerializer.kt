package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import location.Coordinates
import lordaTra.model.LanneLioRouteWaypoint

/**
 * Serializer for [LanneLioRouteWaypoint], which is read from JSON either as:
 * * [LanneLioRouteWaypoint.Booth] - booth id string.
 * * [LanneLioRouteWaypoint.Position] - position object.
 * */
object LanneLioRouteWaypointSerializer : KSerializer<LanneLioRouteWaypoint> {
    // String primitive descriptor
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LanneLioRouteWaypoint", PrimitiveKind.STRING)

    /**
     * Each variant is written in the shape deserialize reads back: Booth from its value, Position
     * through Coordinates.serializer().
     */
    override fun serialize(encoder: Encoder, value: LanneLioRouteWaypoint) {
        when (value) {
            is LanneLioRouteWaypoint.Booth -> encoder.encodeString(value.value)
            is LanneLioRouteWaypoint.Position -> encoder.encodeSerializableValue(Coordinates.serializer(), value.value)
        }
    }

    override fun deserialize(decoder: Decoder): LanneLioRouteWaypoint {
        // The variant is picked from the element read by decodeJsonElement(), so only JsonDecoder decoders are accepted.
        if (decoder !is JsonDecoder) {
            throw SerializationException("LanneLioRouteWaypoint can be deserialized only from JSON")
        }

        return when (val element = decoder.decodeJsonElement()) {
            is JsonPrimitive -> when {
                // Only a primitive passing isString becomes a Booth; other primitives throw instead of
                // being coerced.
                element.isString -> LanneLioRouteWaypoint.Booth(element.content)
                else -> throw SerializationException(
                    "LanneLioRouteWaypoint type mismatch: expected string (booth) or object (position), got primitive=$element"
                )
            }

            is JsonObject -> {
                // The object is decoded again with the Coordinates serializer.
                val content = decoder.json.decodeFromJsonElement(Coordinates.serializer(), element)
                LanneLioRouteWaypoint.Position(content)
            }

            else -> throw SerializationException("LanneLioRouteWaypoint type mismatch: expected string or object, got $element")
        }
    }
}

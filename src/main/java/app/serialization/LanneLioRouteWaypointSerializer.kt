package app.serialization

import ab0.e0_2
import ab0.g0_2
import ab0.i_2
import va0.r_2
import location.Coordinates
import xa0.f_2
import xa0.l_2
import lordaTra.model.LanneLioRouteWaypoint
import ya0.e_2

/**
 * Serializer for [LanneLioRouteWaypoint], which is read from JSON either as:
 * * [LanneLioRouteWaypoint.Booth] - booth id string.
 * * [LanneLioRouteWaypoint.Position] - position object.
 * */
object LanneLioRouteWaypointSerializer : va0.e_2<LanneLioRouteWaypoint> {
    // String primitive descriptor
    override val descriptor: f_2 = l_2.c("LanneLioRouteWaypoint", xa0.e_2.i_2.a)

    /**
     * Each variant is written in the shape deserialize reads back: Booth from its value, Position
     * through Coordinates.serializer().
     */
    override fun serialize(encoder: ya0.f_2, value: LanneLioRouteWaypoint) {
        when (value) {
            is LanneLioRouteWaypoint.Booth -> encoder.encodeString(value.value)
            is LanneLioRouteWaypoint.Position -> encoder.encodeSerializableValue(Coordinates.serializer(), value.value)
        }
    }

    override fun deserialize(decoder: e_2): LanneLioRouteWaypoint {
        // The variant is picked from the element read by l(), so only i_2 decoders are accepted.
        if (decoder !is i_2) {
            throw r_2("LanneLioRouteWaypoint can be deserialized only from JSON")
        }

        return when (val element = decoder.decodeJsonElement()) {
            is g0_2 -> when {
                // Only a primitive passing b() becomes a Booth; other primitives throw instead of
                // being coerced.
                element.isString -> LanneLioRouteWaypoint.Booth(element.content)
                else -> throw r_2(
                    "LanneLioRouteWaypoint type mismatch: expected string (booth) or object (position), got primitive=$element"
                )
            }

            is e0_2 -> {
                // The object is decoded again with the Coordinates serializer.
                val content = decoder.json.decodeFromJsonElement(Coordinates.serializer(), element)
                LanneLioRouteWaypoint.Position(content)
            }

            else -> throw r_2("LanneLioRouteWaypoint type mismatch: expected string or object, got $element")
        }
    }
}

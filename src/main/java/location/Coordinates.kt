package location

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * A position on the floor plan, as the plan page reads and reports it: plan x/y (indoor systems),
 * or latitude/longitude (GPS), the floor, and the heading angle in degrees.
 */
@Serializable
data class Coordinates(
    val x: Double? = null,
    val y: Double? = null,
    @SerialName("z")
    val floor: FloorLevel? = null,
    val angle: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

/** The floor of a position: a floor index, or the label the plan gives the floor. */
@Serializable(with = FloorLevelSerializer::class)
sealed class FloorLevel {
    data class Floor(val index: Int) : FloorLevel()

    data class ZLabel(val label: String) : FloorLevel()
}

/** Writes a floor index as a JSON number and a label as a JSON string; reads either back. */
object FloorLevelSerializer : KSerializer<FloorLevel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FloorLevel", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: FloorLevel) {
        when (value) {
            is FloorLevel.Floor ->
                if (encoder is JsonEncoder) encoder.encodeJsonElement(JsonPrimitive(value.index)) else encoder.encodeInt(value.index)
            is FloorLevel.ZLabel -> encoder.encodeString(value.label)
        }
    }

    override fun deserialize(decoder: Decoder): FloorLevel {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement() as JsonPrimitive
            return if (element.isString) FloorLevel.ZLabel(element.content) else FloorLevel.Floor(element.intOrNull ?: element.content.toDouble().toInt())
        }
        return FloorLevel.ZLabel(decoder.decodeString())
    }
}

/** Whether every coordinate given is a finite number (the angle is not checked). */
val Coordinates.isFinite: Boolean
    get() = listOfNotNull(x, y, latitude, longitude).all { it.isFinite() }

/** The same position with a non-finite angle dropped and a finite one brought into 0..360. */
fun Coordinates.normalized(): Coordinates = copy(
    angle = angle?.takeIf { it.isFinite() }?.let { ((it % 360) + 360) % 360 },
)

/*
 * Reads and writes ZonedDateTime as a plain string. Reading hands the raw text to the injected
 * parser. Writing emits the value's offset date-time form.
 */
package app.graphql

import com.dravono.apps.core.graphql.IsoDateTimeParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.ZonedDateTime

class ZonedDateTimeSerializer2(private val converter: IsoDateTimeParser) :
    KSerializer<ZonedDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return converter.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        // Going through OffsetDateTime keeps the offset but drops any zone region ID. A time in
        // zone Europe/Paris is therefore written only with an offset such as +01:00, and reading
        // it back yields an offset-based zone.
        encoder.encodeString(value.toOffsetDateTime().toString())
    }
}

/*
 * Maps ZonedDateTime to and from JSON strings: reading passes the text to one IsoDateTimeParser,
 * and writing emits the offset form.
 */
package app.network.twitterx

import com.dravono.apps.core.graphql.IsoDateTimeParser
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Values travel as JSON strings; decoding is delegated to parse.
 */
object ZonedDateTimeSerializer2 : KSerializer<ZonedDateTime> {
  private val adapter = IsoDateTimeParser()
  override val descriptor = PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING)
  override fun deserialize(decoder: Decoder): ZonedDateTime {
    return adapter.parse(decoder.decodeString())
  }

  override fun serialize(encoder: Encoder, value: ZonedDateTime) {
    // Converting to OffsetDateTime drops any region zone ID and keeps only the offset, so a
    // region-zoned value comes back with just its numeric offset.
    encoder.encodeString(value.toOffsetDateTime().toString())
  }
}

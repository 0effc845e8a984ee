package app.graphql

import com.dravono.apps.core.graphql.IsoDateTimeParser
import va0.e_2
import xa0.f_2
import xa0.l_2
import java.time.ZonedDateTime

class ZonedDateTimeSerializer2(private val converter: IsoDateTimeParser) :
    e_2<ZonedDateTime> {
    override val descriptor: f_2 =
        l_2.c("ZonedDateTime", xa0.e_2.i_2.a)

    override fun deserialize(decoder: ya0.e_2): ZonedDateTime {
        return converter.parse(decoder.decodeString())
    }

    override fun serialize(encoder: ya0.f_2, value: ZonedDateTime) {
        // Written as an ISO offset date-time, so a zone region id is dropped and only the offset
        // survives.
        encoder.encodeString(value.toOffsetDateTime().toString())
    }
}

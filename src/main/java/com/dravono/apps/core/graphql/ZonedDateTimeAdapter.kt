/*
 * Apollo custom scalar adapter for ZonedDateTime that reads a JSON string through
 * IsoDateTimeParser and writes the value as its offset date-time string.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.time.ZonedDateTime

class ZonedDateTimeAdapter : Adapter<ZonedDateTime> {
    private val parser = IsoDateTimeParser()

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ZonedDateTime {
        val rawTime = reader.nextString().toString()
        return parser.parse(rawTime)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ZonedDateTime
    ) {
        // Converting through OffsetDateTime drops any region ID, so only the offset is sent, the
        // same form ZonedDateTimeSerializer writes.
        writer.value(value.toOffsetDateTime()
            .toString())
    }
}

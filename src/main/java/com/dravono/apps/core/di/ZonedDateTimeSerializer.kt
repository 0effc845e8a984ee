/*
 * Gson adapter that writes a ZonedDateTime as its ISO string with the zone reduced to a fixed
 * offset, and reads such strings back with ZonedDateTime.parse.
 */
package com.dravono.apps.core.di

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime

class ZonedDateTimeSerializer : TypeAdapter<ZonedDateTime>() {
    override fun write(out: JsonWriter, value: ZonedDateTime) {
        out.value(value.withFixedOffsetZone()
            .toString())
    }

    override fun read(input: JsonReader): ZonedDateTime {
        val s = input.nextString()
        return ZonedDateTime.parse(s)
    }
}

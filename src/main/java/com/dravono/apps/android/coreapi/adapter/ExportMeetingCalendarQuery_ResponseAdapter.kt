/*
 * Reads and writes the response of the calendar-export query, whose only field, calendarUrl, is a
 * nullable string.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter

object ExportMeetingCalendarQuery_ResponseAdapter {
  object Data : Adapter<ExportMeetingCalendarQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("calendarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExportMeetingCalendarQuery.Data {
      // There is no missingField check, so an absent calendarUrl key and an explicit JSON null
      // both end up as a null calendarUrl.
      var calendarUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> calendarUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportMeetingCalendarQuery.Data(
        calendarUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExportMeetingCalendarQuery.Data
    ) {
      // The key is always written, with a JSON null when calendarUrl is null.
      writer.name("calendarUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.calendarUrl)
    }
  }
}

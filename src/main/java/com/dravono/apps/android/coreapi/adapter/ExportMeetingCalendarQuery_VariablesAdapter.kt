/*
 * Writes the calendar-export query variables: eventId every time, and options only when it is
 * Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ExportMeetingCalendarQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_ExportEventAgendaAsICalendarInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.present

object ExportMeetingCalendarQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ExportMeetingCalendarQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    // Only options that were explicitly set are written
    if (value.options is Optional.Present) {
      writer.name("options")
      // present() unwraps the Optional and nullable() lets Present(null) be written as a JSON
      // null, so absent options leave out the key while Present(null) sends an explicit null.
      Core_ExportEventAgendaAsICalendarInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}

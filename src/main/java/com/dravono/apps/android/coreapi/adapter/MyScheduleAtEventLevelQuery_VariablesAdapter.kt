/*
 * Writes the single variable of MyScheduleAtEventLevelQuery, eventId, as a named string entry.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.dravono.apps.android.coreapi.MyScheduleAtEventLevelQuery
import json.JsonWriter

object MyScheduleAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MyScheduleAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // No object is opened here, so the entry goes into whichever object the writer has open.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

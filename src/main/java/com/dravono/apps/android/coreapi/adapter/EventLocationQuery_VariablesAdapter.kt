/*
 * Writes the two variables of an EventLocationQuery: eventId through the non-null StringAdapter
 * and locationId through NullableStringAdapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventLocationQuery

object EventLocationQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EventLocationQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("locationId")
    // locationId is not Optional, so its key is always written, and a null value becomes a JSON
    // null rather than being left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationId)
  }
}

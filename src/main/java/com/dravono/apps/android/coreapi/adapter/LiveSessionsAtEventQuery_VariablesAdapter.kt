/*
 * Writes the variables of LiveSessionsAtEventQuery in the order viewId, start, eventId. Both ids
 * are written by StringAdapter, while start is a ZonedDateTime written by the adapter that
 * customScalarAdapters holds for the Core_DateTime scalar.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.LiveSessionsAtEventQuery
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object LiveSessionsAtEventQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: LiveSessionsAtEventQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)

    writer.name("start")
    customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.start)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

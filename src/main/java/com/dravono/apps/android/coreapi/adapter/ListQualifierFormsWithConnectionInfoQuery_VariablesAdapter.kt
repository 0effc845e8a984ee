/*
 * Writes the query's two variables as JSON name and value pairs, eventId first and then
 * connectionId.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ListQualifierFormsWithConnectionInfoQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object ListQualifierFormsWithConnectionInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ListQualifierFormsWithConnectionInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    // Both values go through StringAdapter, so each is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("connectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
  }
}

/*
 * Writes the badge-PDF export query's only variable, eventId, as a non-null JSON string under the
 * "eventId" key.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ExportTemplateBadgePdfQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object ExportTemplateBadgePdfQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ExportTemplateBadgePdfQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

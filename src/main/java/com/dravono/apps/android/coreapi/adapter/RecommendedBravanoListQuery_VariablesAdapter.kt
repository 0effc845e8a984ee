/*
 * Writes the query's two variables, viewId and eventId, as required strings into the JSON writer,
 * always both and always in that order, with neither one ever skipped.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.RecommendedBravanoListQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

object RecommendedBravanoListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RecommendedBravanoListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

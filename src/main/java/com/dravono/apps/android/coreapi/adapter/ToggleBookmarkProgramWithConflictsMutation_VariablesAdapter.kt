/*
 * Writes the variables of the bookmark-toggle mutation as three named JSON entries, sessionId,
 * eventId and eventIdExists, in that order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramWithConflictsMutation
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object ToggleBookmarkProgramWithConflictsMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ToggleBookmarkProgramWithConflictsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // No beginObject or endObject is written here, so the caller must already have an object open
    // on the writer, and each name call must come just before its value.
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("eventIdExists")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}

/*
 * Writes the variables of SessionSpeakersAtEventLevelQuery as JSON fields in a fixed order:
 * sessionId, then cursor only when it is Present, then eventId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionSpeakersAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present
import json.JsonWriter

object SessionSpeakersAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionSpeakersAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    // Checking for Present omits the cursor key for Absent, while nullable() still allows a
    // Present null to be written as JSON null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      (
          Core_CursorPaginationInput_InputAdapter
        ).obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
    // Like sessionId, eventId is written unconditionally, and it always comes after any cursor.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

  }
}

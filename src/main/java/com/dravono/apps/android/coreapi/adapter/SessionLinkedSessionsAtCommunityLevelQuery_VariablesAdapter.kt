/*
 * Writes the variables of the community-level linked-sessions query as JSON object fields:
 * sessionId is always written, and cursor only when the query holds it as Optional.Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present
import com.dravono.apps.android.coreapi.SessionLinkedSessionsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

public object SessionLinkedSessionsAtCommunityLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionLinkedSessionsAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    // An Absent cursor leaves the key out entirely, while a Present one writes the key even when
    // it wraps null, which the nullable() layer lets through as JSON null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.cursor)
    }
  }
}

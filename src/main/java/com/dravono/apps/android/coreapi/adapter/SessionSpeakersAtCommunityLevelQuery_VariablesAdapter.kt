/*
 * Writes the variables of SessionSpeakersAtCommunityLevelQuery as JSON fields: sessionId is always
 * written, while cursor is written only when its Optional is Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionSpeakersAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present
import json.JsonWriter

object SessionSpeakersAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionSpeakersAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("sessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    // An Absent cursor leaves out the key entirely, but a Present null still writes the key,
    // because nullable() lets present() emit a JSON null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      (
          Core_CursorPaginationInput_InputAdapter
        ).obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}

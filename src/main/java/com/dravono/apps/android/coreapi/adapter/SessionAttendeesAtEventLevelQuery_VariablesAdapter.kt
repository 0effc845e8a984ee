/*
 * Writes the query's variables as name/value pairs onto a writer that the caller supplies and
 * owns. programId and eventId go out on every call, in that order, and cursor follows only when it
 * holds a value.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionAttendeesAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionAttendeesAtEventLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SessionAttendeesAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.c("programId")
    Adapters.a.toJson(writer, customScalarAdapters, value.programId)
    writer.c("eventId")
    Adapters.a.toJson(writer, customScalarAdapters, value.eventId)
    // Any Optional other than Present leaves the cursor key out entirely, rather than writing it
    // as null.
    if (value.cursor is Optional.Present) {
      writer.c("cursor")
      Adapters.e(Adapters.b(Adapters.obj(Core_CursorPaginationInput_InputAdapter))).toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}

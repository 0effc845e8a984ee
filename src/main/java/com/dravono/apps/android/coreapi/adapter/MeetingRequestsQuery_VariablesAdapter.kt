/*
 * Serializes the single variable of a MeetingRequestsQuery, cursor, through the
 * Core_CursorPaginationInput input adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import api.Optional

object MeetingRequestsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: MeetingRequestsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Absent cursors are left out of the variables
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      // The check above means the name is written only for a Present cursor, and the nullable
      // layer lets that Present hold null.
      Adapters.present(Adapters.nullable(Adapters.obj(Core_CursorPaginationInput_InputAdapter))).toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}

/*
 * Writes the viewId and cursor variables of OnlinePeopleQuery onto a JSON writer, in that order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.OnlinePeopleQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonWriter2

object OnlinePeopleQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    `value`: OnlinePeopleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("viewId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // The cursor key is written on every call, even when value.cursor is null, which the nullable
    // wrapper accepts.
    writer.name("cursor")
    Adapters.nullable(Core_CursorPaginationInput_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.cursor)
  }
}

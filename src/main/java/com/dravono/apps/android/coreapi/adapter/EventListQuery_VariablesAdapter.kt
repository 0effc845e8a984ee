/*
 * Writes the variables of an EventListQuery as JSON name-value pairs. communityId is always
 * written, while filter, cursor and order are written only when they are present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present
import com.dravono.apps.android.coreapi.EventListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventsFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_SortOrderEnum_ResponseAdapter

object EventListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EventListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("communityId")
    // communityId goes through the non-null StringAdapter with no presence check, so its key
    // appears in every request.
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    // An Absent filter writes neither name nor value, which leaves the key out of the request; a
    // Present value, including a present null, is written through the nullable() adapter.
    if (value.filter is Optional.Present<*>) {
      writer.name("filter")
      Core_EventsFilterInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.cursor is Optional.Present<*>) {
      writer.name("cursor")
      Core_CursorPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursor)
    }

    if (value.order is Optional.Present<*>) {
      writer.name("order")
      // order uses the enum's response adapter, wrapped the same way as the input objects above.
      Core_SortOrderEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}

/*
 * Writes the query's variables as JSON object entries. viewId and eventId are written on every
 * call. search, filters, aggregationIds and timezone are written only when their Optional is
 * Present, so leaving one Absent omits its key entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.present

import com.dravono.apps.android.coreapi.SessionListCursorAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter

@Suppress(
  "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION",
  "NAME_SHADOWING",
  "NOTHING_TO_INLINE",
  "REDUNDANT_NULLABLE",
  "RemoveRedundantBackticks",
  "UNCHECKED_CAST",
  "USELESS_CAST"
)
public object SessionListCursorAtEventLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionListCursorAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // Absent and Present(null) differ here: present() unwraps the value, so search =
    // Optional.Present(null) writes "search": null, while Optional.Absent writes nothing.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Each filter is written as a nested object through obj(), inside a list that nullable()
      // lets be null as a whole.
      Core_EventPlanningListViewFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.aggregationIds is Optional.Present) {
      writer.name("aggregationIds")
      // The list itself may be null, but StringAdapter requires each element to be a non-null
      // string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.aggregationIds)
    }
    if (value.timezone is Optional.Present) {
      writer.name("timezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timezone)
    }
    // eventId has no Optional wrapper, so it is written on every call, after any optional keys.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

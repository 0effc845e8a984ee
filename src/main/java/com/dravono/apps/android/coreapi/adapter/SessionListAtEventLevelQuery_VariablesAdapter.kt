/*
 * Writes the query's variables into the writer as named keys. viewId is always written first and
 * eventId always last. Six optional variables come between them, and each is written only when its
 * value is a v0.c_2 instance. The keys appear in a fixed order, so with only search set the output
 * holds viewId, search and eventId, in that order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.SessionListAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPlanningListViewFilterInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

public object SessionListAtEventLevelQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: SessionListAtEventLevelQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    // viewId and eventId are written unconditionally, so every serialized variable set contains
    // both keys whatever the optional values are.
    writer.c("viewId")
    b_2.a.toJson(writer, customScalarAdapters, value.viewId)
    // Optional variables are only written when a value is present
    if (value.search is v0.c_2) {
      writer.c("search")
      // search and timezone share the adapter chain b_2.e(b_2.i). The other optional variables
      // wrap their input adapter in b_2.b, and filters also adds a list layer with b_2.a.
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.search)
    }
    if (value.cursor is v0.c_2) {
      writer.c("cursor")
      b_2.e(b_2.b(b_2.c(Core_CursorPaginationInput_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.cursor)
    }
    if (value.filters is v0.c_2) {
      writer.c("filters")
      b_2.e(b_2.b(b_2.a(b_2.c(Core_EventPlanningListViewFilterInput_InputAdapter, false)))).toJson(writer,
          customScalarAdapters, value.filters)
    }
    if (value.range is v0.c_2) {
      writer.c("range")
      b_2.e(b_2.b(b_2.c(Core_DateRangeInput_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.range)
    }
    if (value.aggregationIds is v0.c_2) {
      writer.c("aggregationIds")
      // aggregationIds uses b_2.a for both the element adapter and the list wrapper, inside b_2.b
      // and b_2.e like the other input chains.
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer,
          customScalarAdapters, value.aggregationIds)
    }
    if (value.timezone is v0.c_2) {
      writer.c("timezone")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.timezone)
    }
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

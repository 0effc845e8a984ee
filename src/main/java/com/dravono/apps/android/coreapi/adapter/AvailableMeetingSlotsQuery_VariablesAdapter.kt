/*
 * Writes the variables of AvailableMeetingSlotsQuery as named fields. eventId and dateRange are
 * written on every call, while exhibitorIds, peopleIds and cursor are each written only when they
 * are an instance of v0.c_2. Unlike the by-day variables, this query has no timezone, and cursor
 * goes through Core_CursorPaginationInput_InputAdapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

public object AvailableMeetingSlotsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: AvailableMeetingSlotsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    writer.c("dateRange")
    b_2.d(Core_DateRangeInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.dateRange)
    if (value.exhibitorIds is v0.c_2) {
      writer.c("exhibitorIds")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.exhibitorIds as v0.c_2)
    }
    if (value.peopleIds is v0.c_2) {
      writer.c("peopleIds")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.peopleIds as v0.c_2)
    }
    // When cursor is not a v0.c_2, neither its name nor a value is written, so the output carries
    // no cursor field at all.
    if (value.cursor is v0.c_2) {
      writer.c("cursor")
      b_2.e(b_2.b(b_2.d(Core_CursorPaginationInput_InputAdapter, false, 1, null))).toJson(writer,
          customScalarAdapters, value.cursor as v0.c_2)
    }
  }
}

/*
 * Writes the variables of AvailableMeetingSlotsByDayQuery as named fields through the writer.
 * eventId, dateRange and timezone are written on every call. exhibitorIds and peopleIds are
 * written only when their value is an instance of v0.c_2; any other value leaves the name out
 * entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.AvailableMeetingSlotsByDayQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_DateRangeInput_InputAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

public object AvailableMeetingSlotsByDayQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: AvailableMeetingSlotsByDayQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    writer.c("dateRange")
    b_2.d(Core_DateRangeInput_InputAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.dateRange)
    // The name is written inside this check, so a name is never written without its value
    // following it.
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
    writer.c("timezone")
    b_2.a.toJson(writer, customScalarAdapters, value.timezone)
  }
}

/*
 * Writes the variables of PlanningsQuery. eventId is always written. filterList and after are
 * written only when each is a v0.c_2, and otherwise no key appears for them.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFilterInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object PlanningsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PlanningsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    if (value.filterList is v0.c_2) {
      writer.c("filterList")
      // The filter input adapter is layered as b_2.d inside b_2.a, then b_2.b, then b_2.e.
      b_2.e(b_2.b(b_2.a(b_2.d(Core_PlanningFilterInput_InputAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.filterList)
    }

    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)

    if (value.after is v0.c_2) {
      writer.c("after")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after)
    }
  }
}

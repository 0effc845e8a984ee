/*
 * Writes the ExhibitorProgramQuery variables: exhibitorId first and eventId last, always, while
 * limit, after and formats are written only when their value is an instance of v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFormatEnum_ResponseAdapter
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object ExhibitorProgramQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ExhibitorProgramQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)

    // A value that is not v0.c_2 is skipped entirely, so neither the name nor a null is written;
    // the cast is needed because the property's declared type is wider.
    if (value.limit is v0.c_2) {
      writer.c("limit")
      b_2.e(b_2.k).toJson(writer, customScalarAdapters, value.limit as v0.c_2)
    }
    if (value.after is v0.c_2) {
      writer.c("after")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after as v0.c_2)
    }
    if (value.formats is v0.c_2) {
      writer.c("formats")
      // formats passes through extra wrappers around the enum adapter before being written.
      b_2.e(b_2.b(b_2.a(Core_PlanningFormatEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, value.formats as v0.c_2)
    }
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

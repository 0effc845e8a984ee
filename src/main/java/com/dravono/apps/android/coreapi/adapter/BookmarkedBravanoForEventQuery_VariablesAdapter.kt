/*
 * Writes the query variables: eventId every time, and "after" only when value.after is a v0.c_2.
 * In any other case the "after" key is left out.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object BookmarkedBravanoForEventQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BookmarkedBravanoForEventQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)

    if (value.after is v0.c_2) {
      writer.c("after")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after)
    }
  }
}

/*
 * Writes the single eventId variable. Unlike BookmarkedBravanoForEventQuery_VariablesAdapter,
 * there is no "after" to check.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.BookmarkedBravanoIdsForEventQuery
import graphql.types.b_2
import graphql.types.c0_2

object BookmarkedBravanoIdsForEventQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BookmarkedBravanoIdsForEventQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

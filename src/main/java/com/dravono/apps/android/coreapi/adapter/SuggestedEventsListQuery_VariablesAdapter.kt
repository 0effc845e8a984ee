/*
 * Writes the query variables as name-value pairs: communityId unconditionally, then cursor only
 * when it passes the type check against v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SuggestedEventsListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CursorPaginationInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object SuggestedEventsListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SuggestedEventsListQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)

      // If cursor is not a v0.c_2, neither its name nor its value is written, and the output holds
      // communityId alone.
      if (value.cursor is v0.c_2) {
      writer.c("cursor")
      b_2.e(b_2.b(b_2.d(Core_CursorPaginationInput_InputAdapter, false, 1, null))).toJson(writer,
        customScalarAdapters, value.cursor)
    }
  }
}

/*
 * Writes this query's variables as named entries, name first and then value. eventId is always
 * written, and after is written in one case only.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.BookmarkedProductsForEventQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

public object BookmarkedProductsForEventQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: BookmarkedProductsForEventQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    // "after" is only written when a value is present
    if (value.after is v0.c_2) {
      writer.c("after")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after)
    }
  }
}

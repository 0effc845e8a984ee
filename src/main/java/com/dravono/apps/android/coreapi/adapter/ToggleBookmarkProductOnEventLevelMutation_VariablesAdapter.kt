/*
 * Writes the mutation's two variables to the writer, productId first and then eventId, passing
 * each value through b_2.a with the given custom scalar adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import graphql.types.b_2
import graphql.types.c0_2

object ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ToggleBookmarkProductOnEventLevelMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("productId")
    b_2.a.toJson(writer, customScalarAdapters, value.productId)
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

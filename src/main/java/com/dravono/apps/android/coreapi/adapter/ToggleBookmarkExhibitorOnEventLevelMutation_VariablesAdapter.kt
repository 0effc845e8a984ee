/*
 * Writes the mutation's two variables to the writer, exhibitorId first and then eventId, passing
 * each value through b_2.a with the given custom scalar adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import graphql.types.b_2
import graphql.types.c0_2

object ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ToggleBookmarkExhibitorOnEventLevelMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

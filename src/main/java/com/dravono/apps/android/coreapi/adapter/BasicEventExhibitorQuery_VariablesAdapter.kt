/*
 * Writes the variables of a BasicEventExhibitorQuery. Each key name goes to writer.c, and its
 * value follows straight after through b_2.a.toJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery

import graphql.types.b_2
import graphql.types.c0_2

object BasicEventExhibitorQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: BasicEventExhibitorQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
    // The order is fixed: exhibitorId is always written before eventId.
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

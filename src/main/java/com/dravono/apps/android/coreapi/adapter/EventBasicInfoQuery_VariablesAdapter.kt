/*
 * Writes the EventBasicInfoQuery variables as a single key named id, not eventId as in the other
 * event queries. Its value comes from the query's id property.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import graphql.types.b_2
import graphql.types.c0_2

object EventBasicInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: EventBasicInfoQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}

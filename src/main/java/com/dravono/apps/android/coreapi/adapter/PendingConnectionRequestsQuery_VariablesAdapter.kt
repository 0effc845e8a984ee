/*
 * Writes the one variable of PendingConnectionRequestsQuery, eventId, under its name through
 * b_2.a, with no conditional fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.PendingConnectionRequestsQuery

import graphql.types.b_2
import graphql.types.c0_2

object PendingConnectionRequestsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PendingConnectionRequestsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

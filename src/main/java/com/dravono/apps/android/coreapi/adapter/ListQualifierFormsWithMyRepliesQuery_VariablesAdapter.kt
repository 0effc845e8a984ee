/*
 * Writes the query's two variables, eventId and connectionId, as named fields in that fixed order,
 * through the same string adapter a that reads string fields in the response.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ListQualifierFormsWithMyRepliesQuery

import graphql.types.a
import graphql.types.c0_2

public object ListQualifierFormsWithMyRepliesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: ListQualifierFormsWithMyRepliesQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventId")
    a.toJson(writer, customScalarAdapters, value.eventId)

    writer.c("connectionId")
    a.toJson(writer, customScalarAdapters, value.connectionId)
  }
}

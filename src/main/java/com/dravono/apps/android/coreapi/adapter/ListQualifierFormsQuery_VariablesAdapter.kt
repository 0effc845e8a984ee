/*
 * Writes the query's only variable by calling writer.c with "eventId" and then passing
 * value.eventId to b_2.a.toJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ListQualifierFormsQuery
import graphql.types.b_2
import graphql.types.c0_2

object ListQualifierFormsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ListQualifierFormsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

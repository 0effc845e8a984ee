/*
 * Writes the UserTermsAndResponsesForEventOpenQuery variables to the writer. There is one entry,
 * named "eventId" and holding value.eventId, written with the same b_2.a adapter the response
 * adapters use for String fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import graphql.types.b_2
import graphql.types.c0_2

object UserTermsAndResponsesForEventOpenQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: UserTermsAndResponsesForEventOpenQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

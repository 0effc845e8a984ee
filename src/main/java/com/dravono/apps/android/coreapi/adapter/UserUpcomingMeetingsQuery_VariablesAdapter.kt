/*
 * Writes the UserUpcomingMeetingsQuery variables to the writer as two named entries, "userId" then
 * "eventId". Each value is taken from the query object and written with the b_2.a adapter, in the
 * order of the calls below.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import graphql.types.b_2
import graphql.types.c0_2

object UserUpcomingMeetingsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: UserUpcomingMeetingsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("userId")
    b_2.a.toJson(writer, customScalarAdapters, value.userId)
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
  }
}

/*
 * Writes the mutation's only variable, meetingId, as a named entry: the key first, then its value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.CancelMeetingMutation
import graphql.types.b_2
import graphql.types.c0_2

public object CancelMeetingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: CancelMeetingMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("meetingId")
    b_2.a.toJson(writer, customScalarAdapters, value.meetingId)
  }
}

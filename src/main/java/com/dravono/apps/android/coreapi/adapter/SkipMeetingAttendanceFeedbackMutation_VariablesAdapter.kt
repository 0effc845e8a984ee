/*
 * Writes the mutation's only variable, meetingId, as one name/value pair through StringAdapter
 * into the object the writer has open; it begins and ends no object itself.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.SkipMeetingAttendanceFeedbackMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object SkipMeetingAttendanceFeedbackMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: SkipMeetingAttendanceFeedbackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
  }
}

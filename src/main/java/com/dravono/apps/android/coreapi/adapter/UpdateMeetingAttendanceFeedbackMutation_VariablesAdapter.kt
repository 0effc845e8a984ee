/*
 * Writes the attendance-feedback variables into an object the caller has already opened: meetingId
 * as a string, then attendanceFeedback through its enum adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingAttendanceFeedbackMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object UpdateMeetingAttendanceFeedbackMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMeetingAttendanceFeedbackMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("meetingId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingId)
    writer.name("attendanceFeedback")
    // attendanceFeedback is written with the enum's generated adapter rather than a scalar one, so
    // its JSON form is whatever that adapter maps the Kotlin enum value to.
    Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.attendanceFeedback)
  }
}

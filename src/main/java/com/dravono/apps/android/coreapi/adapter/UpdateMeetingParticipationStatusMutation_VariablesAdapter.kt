/*
 * Writes the meeting participation status mutation's two variables as name/value pairs into a JSON
 * object the caller has already opened, since no beginObject or endObject call is made here.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipationStatus_ResponseAdapter

public object UpdateMeetingParticipationStatusMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateMeetingParticipationStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("meetingParticipantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.meetingParticipantId)
    writer.name("status")
    // The status value goes through the adapter for its own type rather than through
    // StringAdapter.
    Core_MeetingParticipationStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.status)
  }
}

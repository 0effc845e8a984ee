/*
 * Converts the meeting attendance-feedback mutation's response between JSON and Kotlin through
 * three nested adapters. Data requires a result, Result may carry a meeting, and Meeting pairs its
 * __typename with the MeetingWithBasicAgendaConflict fragment. A meeting object is read twice,
 * first for __typename and then, after rewinding, by the fragment adapter, which is why Result
 * reads it with the buffered obj(true). Writing follows the same nesting, with the fragment
 * adapter adding its keys after __typename.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateMeetingAttendanceFeedbackMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UpdateMeetingAttendanceFeedbackMutation_ResponseAdapter {
  public object Data : Adapter<UpdateMeetingAttendanceFeedbackMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("result")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMeetingAttendanceFeedbackMutation.Data {
      var _result: UpdateMeetingAttendanceFeedbackMutation.Result? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // result has no nullable() wrapper, and only its absence is caught, by missingField
          // below.
          0 -> _result = Result.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Raises an error rather than returning Data with a null result when the key never appeared.
      return UpdateMeetingAttendanceFeedbackMutation.Data(
        result = _result ?: missingField(reader, "result"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMeetingAttendanceFeedbackMutation.Data,
    ): Unit {
      writer.name("result")
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  public object Result : Adapter<UpdateMeetingAttendanceFeedbackMutation.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("meeting")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMeetingAttendanceFeedbackMutation.Result {
      var _meeting: UpdateMeetingAttendanceFeedbackMutation.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the meeting object so Meeting.fromJson can rewind it, and nullable()
          // turns a JSON null into a null meeting; an absent key also leaves _meeting null.
          0 -> _meeting = Meeting.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateMeetingAttendanceFeedbackMutation.Result(
        meeting = _meeting,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMeetingAttendanceFeedbackMutation.Result,
    ): Unit {
      writer.name("meeting")
      // Writing uses the same chain, so a null meeting is written as an explicit null under the
      // meeting key.
      Meeting.obj(true).nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  public object Meeting : Adapter<UpdateMeetingAttendanceFeedbackMutation.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMeetingAttendanceFeedbackMutation.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter sees the whole object from its first key, so fields the loop above
      // skipped, since it selects only __typename, still reach the fragment.
      val meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict =
          MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader,
          customScalarAdapters)

      // __typename is checked after the fragment parse, so a missing __typename raises an error
      // even when the fragment itself was read.
      return UpdateMeetingAttendanceFeedbackMutation.Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateMeetingAttendanceFeedbackMutation.Meeting,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own keys straight into the Meeting object, after
      // __typename and with no name of its own.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}

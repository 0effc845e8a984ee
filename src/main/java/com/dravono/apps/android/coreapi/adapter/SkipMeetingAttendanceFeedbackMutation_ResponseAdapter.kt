/*
 * Converts the JSON response of SkipMeetingAttendanceFeedbackMutation to and from its model
 * classes along one path: Data holds result, Result holds an optional meeting, and Meeting holds
 * id. Data.fromJson drives the read and hands each nested object to the next adapter, and toJson
 * writes the same nesting in the same order. result and id are required and end in missingField
 * when absent, while meeting may be null or missing.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.SkipMeetingAttendanceFeedbackMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SkipMeetingAttendanceFeedbackMutation_ResponseAdapter {
  object Data : Adapter<SkipMeetingAttendanceFeedbackMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "result"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SkipMeetingAttendanceFeedbackMutation.Data {
      var _result: SkipMeetingAttendanceFeedbackMutation.Result? = null
      // Reads fields until selectName returns anything but 0; a second result field would replace
      // the first.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _result = Result.obj().fromJson(reader = reader, customScalarAdapters =
              customScalarAdapters)
          else -> break@loop
        }
      }
      // result is required, so if no value was read it goes to missingField before
      // Data is built.
      if (_result == null) {
        missingField(reader, "result")
      }
      return SkipMeetingAttendanceFeedbackMutation.Data(
       result = _result
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipMeetingAttendanceFeedbackMutation.Data,
    ) {
      writer.name("result")
      // Writes the name, then hands the nested object to Result.toJson, mirroring the read side.
      Result.obj().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Result : Adapter<SkipMeetingAttendanceFeedbackMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
      "meeting"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SkipMeetingAttendanceFeedbackMutation.Result {
      var _meeting: SkipMeetingAttendanceFeedbackMutation.Meeting? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), {"result":{"meeting":null}} builds Result(meeting = null); no
          // check follows, so a missing meeting gives the same Result.
          0 -> _meeting = Meeting.obj().nullable().fromJson(reader = reader, customScalarAdapters =
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SkipMeetingAttendanceFeedbackMutation.Result(
       meeting = _meeting
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipMeetingAttendanceFeedbackMutation.Result,
    ) {
      writer.name("meeting")
      // The name is always written, so a null meeting comes out as "meeting": null and is not
      // dropped.
      Meeting.obj().nullable().toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  object Meeting : Adapter<SkipMeetingAttendanceFeedbackMutation.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        SkipMeetingAttendanceFeedbackMutation.Meeting {
      var _id: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain string, so {"id":"m1"} builds Meeting(id = "m1").
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is the one required field of Meeting; without it missingField is reached
      // before Meeting is built.
      if (_id == null) {
        missingField(reader, "id")
      }
      return SkipMeetingAttendanceFeedbackMutation.Meeting(
       id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SkipMeetingAttendanceFeedbackMutation.Meeting,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

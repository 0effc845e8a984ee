/*
 * Reads and writes the JSON response of the attendance-feedback query. Data holds a required list
 * of meetings, and each meeting keeps its __typename plus the fields read by the shared Meeting
 * fragment adapter. Each list element is buffered so that its adapter can read __typename, rewind,
 * and let the fragment adapter read the same object again. Writing follows the same order, with
 * __typename before the fragment fields.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.MeetingsToProvideAttendanceFeedbackQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("ClassName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UnnecessaryVariable", "KotlinRedundantDiagnosticSuppress")
public object MeetingsToProvideAttendanceFeedbackQuery_ResponseAdapter {
  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingsToProvideAttendanceFeedbackQuery.Data]
   */
  public object Data : Adapter<MeetingsToProvideAttendanceFeedbackQuery.Data> {
    /**
     * selectName returns a name's index in this list, and that index picks the when branch in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "meetings"
    )

    /**
     * meetings is required, unlike the nullable list in the agenda-conflicts response. If the
     * field never appears, missingField is called.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): MeetingsToProvideAttendanceFeedbackQuery.Data {
      var meetings: List<MeetingsToProvideAttendanceFeedbackQuery.Meeting>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true passed to obj buffers each element, and the Meeting adapter below relies on
          // that buffer when it rewinds the reader.
          0 -> meetings = Adapters.list(Adapters.obj(Meeting, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MeetingsToProvideAttendanceFeedbackQuery.Data(
        meetings = meetings ?: missingField(reader, "meetings"),
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingsToProvideAttendanceFeedbackQuery.Data,
    ) {
      writer.name("meetings")
      // There is no nullable wrapper, so meetings is always written as a JSON array, which may be
      // empty.
      Adapters.list(Adapters.obj(Meeting, true)).toJson(writer, customScalarAdapters,
          value.meetings)
    }
  }

  /**
   * @return a [Adapter] for serializing and deserializing
   * [com.dravono.apps.android.coreapi.MeetingsToProvideAttendanceFeedbackQuery.Meeting]
   */
  public object Meeting : Adapter<MeetingsToProvideAttendanceFeedbackQuery.Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Unlike UserAgendaConflict, no type condition is checked here. Every element is rewound and
     * passed to the Meeting fragment adapter whatever its __typename.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        MeetingsToProvideAttendanceFeedbackQuery.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      // A missing __typename is reported through missingField only after the fragment adapter has
      // already read the object.
      return MeetingsToProvideAttendanceFeedbackQuery.Meeting(
        __typename = __typename ?: missingField(reader, "__typename"),
        meeting = meeting,
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingsToProvideAttendanceFeedbackQuery.Meeting,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields follow __typename inside the same JSON object, not under a nested
      // name.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}

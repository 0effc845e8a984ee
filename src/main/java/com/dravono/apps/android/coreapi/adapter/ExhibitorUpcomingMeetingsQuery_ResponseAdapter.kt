/*
 * Converts the JSON response of ExhibitorUpcomingMeetingsQuery to and from its models. Data holds
 * a required list of upcoming meetings, each with a required id and an optional meeting. A
 * meeting's JSON object is read twice: first for its __typename, then, after a rewind, by the
 * MeetingWithBasicAgendaConflict fragment adapter, whose result is stored beside the typename.
 * Writing mirrors this by emitting __typename and then handing the same writer to the fragment
 * adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.ExhibitorUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object ExhibitorUpcomingMeetingsQuery_ResponseAdapter {
  object Data : Adapter<ExhibitorUpcomingMeetingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "upcomingMeetings"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorUpcomingMeetingsQuery.Data {
      var upcomingMeetings: List<ExhibitorUpcomingMeetingsQuery.UpcomingMeeting>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through UpcomingMeeting below. A missing upcomingMeetings fails the
          // parse, while an empty list passes the check.
          0 -> upcomingMeetings = Adapters.list(Adapters.obj(UpcomingMeeting)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (upcomingMeetings == null) {
        missingField(reader, "upcomingMeetings")
      }
      return ExhibitorUpcomingMeetingsQuery.Data(upcomingMeetings)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorUpcomingMeetingsQuery.Data) {
      writer.name("upcomingMeetings")
      Adapters.list(Adapters.obj(UpcomingMeeting)).toJson(writer, customScalarAdapters, value.upcomingMeetings)
    }
  }

  object Meeting : Adapter<ExhibitorUpcomingMeetingsQuery.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorUpcomingMeetingsQuery.Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This pass records only __typename; every other field of the meeting is left for the
          // fragment adapter after the rewind.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment parse runs before the __typename check, so a missing __typename is reported
      // only after the fragment has read the object.
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ExhibitorUpcomingMeetingsQuery.Meeting(
        __typename = __typename,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorUpcomingMeetingsQuery.Meeting) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call, unlike the field above, so the fragment adapter
      // supplies its own keys.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  object UpcomingMeeting : Adapter<ExhibitorUpcomingMeetingsQuery.UpcomingMeeting> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "meeting"
    )

    /**
     * Example: {"id":"u1","meeting":null} yields UpcomingMeeting(id = "u1", meeting = null), while
     * dropping id reaches missingField.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExhibitorUpcomingMeetingsQuery.UpcomingMeeting {
      var id: String? = null
      var meeting: ExhibitorUpcomingMeetingsQuery.Meeting? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // obj is given true only for Meeting, the one adapter in this file whose fromJson calls
          // rewind. A null meeting is accepted through nullable and is not checked below.
          1 -> meeting = Adapters.nullable(Adapters.obj(Meeting, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ExhibitorUpcomingMeetingsQuery.UpcomingMeeting(
        id = id,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ExhibitorUpcomingMeetingsQuery.UpcomingMeeting) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("meeting")
      Adapters.nullable(Adapters.obj(Meeting, true)).toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}

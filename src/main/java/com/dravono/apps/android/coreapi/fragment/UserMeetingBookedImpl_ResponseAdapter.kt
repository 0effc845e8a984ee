/*
 * Reads and writes UserMeetingBooked: a __typename and an optional meeting whose data is the
 * MeetingWithBasicAgendaConflict fragment. The outer adapter passes the meeting key to the nested
 * Meeting adapter. Meeting matches only __typename and then always passes the same reader to the
 * fragment adapter. On writing, the fragment's fields follow the meeting's __typename in one
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserMeetingBookedImpl_ResponseAdapter {
  object UserMeetingBooked : a_2<com.dravono.apps.android.coreapi.fragment.UserMeetingBooked> {
    /**
     * Branch 0 is __typename and branch 1 is meeting, following this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meeting")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserMeetingBooked {
      var ___typename: String? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // Meeting reads a fragment from the same reader, and its flag is true.
          1 -> _meeting = b_2.b(b_2.c(Meeting, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing meeting key leaves meeting null, while a missing __typename makes missingField
      // throw.
      return com.dravono.apps.android.coreapi.fragment.UserMeetingBooked(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meeting = _meeting
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("meeting")
      // The meeting key is passed to writer.c whether or not the meeting is null.
      b_2.b(b_2.c(Meeting, true)).toJson(writer, customScalarAdapters, value.meeting)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting> {
    /**
     * Only __typename is matched; the fragment's keys are left to its adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no type condition: reader.B() and the fragment read happen on every call, after
      // the loop.
      reader.B()
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read.
      return com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked.Meeting) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // No null check precedes this call because meetingWithBasicAgendaConflict is non-null in
      // Meeting. Its fields join the object after __typename.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}

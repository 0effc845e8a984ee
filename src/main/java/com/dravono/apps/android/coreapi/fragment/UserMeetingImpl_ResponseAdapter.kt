/*
 * Converts the UserMeeting fragment to and from its JSON response form, in both directions. The
 * outer adapter collects id, starts, ends and meeting by matching each key against RESPONSE_NAMES.
 * It hands the meeting object to the nested Meeting adapter. That adapter reads __typename and
 * then passes the same reader to the MeetingWithBasicAgendaConflict adapter for the rest of the
 * object. Writing mirrors reading: keys go out in RESPONSE_NAMES order and the meeting part is
 * delegated the same way. Both dates go through whatever adapter customScalarAdapters holds for
 * Core_DateTime.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object UserMeetingImpl_ResponseAdapter {
  object UserMeeting : a_2<com.dravono.apps.android.coreapi.fragment.UserMeeting> {
    /**
     * Position in this list is the case number the when below acts on: 0 id, 1 starts, 2 ends, 3
     * meeting. Reordering it without the cases would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "meeting")

    /**
     * Each field goes into a nullable local as its key comes up, so keys may arrive in any order.
     * Required fields are checked only after the loop.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserMeeting {
      var _id: String? = null
      var _starts: ZonedDateTime? = null
      var _ends: ZonedDateTime? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting? = null
    
      // Loops until reader.H2 gives a value outside 0..3, which breaks out. A key seen twice
      // overwrites the earlier value.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // starts and ends are both read through the adapter registered for Core_DateTime in
          // customScalarAdapters, typed as ZonedDateTime.
          1 -> _starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // meeting is the only field here left without a missingField check below, so an absent
          // meeting key leaves it null.
          3 -> _meeting = b_2.b(b_2.c(Meeting, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, starts and ends fail through missingField if their local is still null after the loop;
      // meeting passes through as read.
      return com.dravono.apps.android.coreapi.fragment.UserMeeting(
        id = _id ?: missingField(reader, "id"),
        starts = _starts ?: missingField(reader, "starts"),
        ends = _ends ?: missingField(reader, "ends"),
        meeting = _meeting
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES, each with the same adapter
     * fromJson uses for it.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserMeeting
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)

      writer.c("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)

      writer.c("meeting")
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
      value: com.dravono.apps.android.coreapi.fragment.UserMeeting?
    ) {
      // @JvmName is needed because this overload and the override have the same JVM signature once
      // nullability is erased. A non-null value simply goes to the override above.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the meeting object in two passes over one reader: first the __typename loop, then the
   * MeetingWithBasicAgendaConflict fragment adapter.
   */
  object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting> {
    /**
     * Only __typename is matched here; the meeting's other fields are left to the fragment
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting {
      var ___typename: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Runs between the two passes, so the fragment adapter receives the reader in the state
      // reader.B() leaves it.
      reader.B()
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      // __typename is required. The fragment value is always set, since the fragment read above
      // runs on every call.
      return com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.UserMeeting.Meeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for the fragment, so its fields land in the same object right after
      // __typename.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }
}

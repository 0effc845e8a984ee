/*
 * Converts RescheduledMeeting between its JSON form and the data classes, with one adapter object
 * per nested type. RescheduledMeeting.fromJson fills one local slot per field while the reader
 * yields indexes into RESPONSE_NAMES, then builds the object; all five fields are required, so any
 * absent one fails through missingField. The nested objects go to the sibling Event and
 * MeetingPlace adapters, and both timestamps go to the adapter registered in customScalarAdapters
 * for Core_DateTime. toJson walks the same fields in list order, so both directions must stay in
 * step with RESPONSE_NAMES.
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

object RescheduledMeetingImpl_ResponseAdapter {
  object RescheduledMeeting : a_2<com.dravono.apps.android.coreapi.fragment.RescheduledMeeting> {
    /**
     * Positions matter: fromJson's when branches 0 to 4 map to this list by index, e.g. index 2
     * goes to beginsAt, so reordering or inserting a name without renumbering the branches stores
     * values in the wrong slots.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "event", "beginsAt", "endsAt", "meetingPlace")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RescheduledMeeting {
      var _id: String? = null
      var _event: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.Event? = null
      var _beginsAt: ZonedDateTime? = null
      var _endsAt: ZonedDateTime? = null
      var _meetingPlace: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.MeetingPlace? = null
    
      // The loop does not depend on key order; a repeated key overwrites the earlier value, and
      // any result outside 0..4 leaves the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _event = b_2.c(Event, true).fromJson(reader, customScalarAdapters)
          // Both timestamps are parsed by the adapter looked up for Core_DateTime at call time, so
          // the ZonedDateTime produced depends on what the caller registered in
          // customScalarAdapters.
          2 -> _beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _meetingPlace = b_2.c(MeetingPlace, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The slots start null, so a field never seen in the loop reaches missingField here; since
      // every field is required, one absent key fails the whole meeting.
      return com.dravono.apps.android.coreapi.fragment.RescheduledMeeting(
        id = _id ?: missingField(reader, "id"),
        event = _event ?: missingField(reader, "event"),
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        endsAt = _endsAt ?: missingField(reader, "endsAt"),
        meetingPlace = _meetingPlace ?: missingField(reader, "meetingPlace")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting
    ) {
      // A writer.c call with the field name precedes every value, in the same order as
      // RESPONSE_NAMES.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("event")
      b_2.c(Event, true).toJson(writer, customScalarAdapters, value.event)

      writer.c("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)

      writer.c("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)

      writer.c("meetingPlace")
      b_2.c(MeetingPlace, true).toJson(writer, customScalarAdapters, value.meetingPlace)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the meeting's event, which carries only a required id.
   */
  object Event : a_2<com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.Event> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.Event {
      var _id: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.Event(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.Event
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

    }
  }

  object MeetingPlace : a_2<com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.MeetingPlace> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the place wrapper: __typename in the loop, then the MeetingPlace fragment from the
     * same reader after reader.B(), so the fragment's fields come from the object that held
     * __typename.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.MeetingPlace {
      var ___typename: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.MeetingPlace(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingPlace = _meetingPlace
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RescheduledMeeting.MeetingPlace
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before the fragment, so its fields follow __typename directly
      // inside this object.
      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
    }
  }
}

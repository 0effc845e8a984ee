/*
 * Converts MeetingActivity and its Meeting and TriggeredByParticipant wrappers between JSON and
 * objects. The main adapter reads four names in a loop, then reads the ActivityBaseFields fragment
 * from the same reader with no type check. It then builds the object, throwing through
 * missingField when __typename, meeting or meetingActivityKind is missing. Each wrapper adapter
 * reads __typename and then one required fragment. toJson follows the same order: own names first,
 * then the fragment adapters.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingActivityKind_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingActivityImpl_ResponseAdapter {
  object MeetingActivity : a_2<com.dravono.apps.android.coreapi.fragment.MeetingActivity> {
    /**
     * Index 0 is __typename, 1 is meeting, 2 is triggeredByParticipant and 3 is
     * meetingActivityKind; the when branches must keep these numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meeting", "triggeredByParticipant", "meetingActivityKind")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingActivity {
      var ___typename: String? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting? = null
      var _triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant? = null
      var _meetingActivityKind: Core_MeetingActivityKind? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // Unlike triggeredByParticipant on the next line, meeting gets no b_2.b wrapping and is
          // later checked with missingField; keep both in step if its nullability changes.
          1 -> _meeting = b_2.c(Meeting, true).fromJson(reader, customScalarAdapters)
          2 -> _triggeredByParticipant = b_2.b(b_2.c(TriggeredByParticipant, true)).fromJson(reader, customScalarAdapters)
          // The enum adapter is used directly, so the value is stored as read; if the name never
          // comes up, it stays null and the build step throws.
          3 -> _meetingActivityKind = Core_MeetingActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This fragment read follows the loop and has no type check, so it runs for every
      // MeetingActivity.
      reader.B()
      val _activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // Arguments are evaluated in the order written: if __typename is present but meeting and
      // meetingActivityKind are both missing, missingField fails on meeting.
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meeting = _meeting ?: missingField(reader, "meeting"),
        triggeredByParticipant = _triggeredByParticipant,
        meetingActivityKind = _meetingActivityKind ?: missingField(reader, "meetingActivityKind"),
        activityBaseFields = _activityBaseFields
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingActivity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("meeting")
      b_2.c(Meeting, true).toJson(writer, customScalarAdapters, value.meeting)

      writer.c("triggeredByParticipant")
      b_2.b(b_2.c(TriggeredByParticipant, true)).toJson(writer, customScalarAdapters, value.triggeredByParticipant)

      writer.c("meetingActivityKind")
      // The enum adapter is used directly, as in fromJson.
      Core_MeetingActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingActivityKind)

      // The base fields come after the own names, mirroring where fromJson reads them.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingActivity?
    ) {
      // Passes a non-null value on to the main overload; the JvmName keeps the two overloads from
      // clashing on the JVM, where both would have one signature.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads __typename and then always reads MeetingWithBasicAgendaConflict from the same reader,
   * with no type check.
   */
  object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      // missingField runs only after the fragment read, so a missing __typename is reported even
      // when the fragment read succeeded.
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Called after __typename, matching the read order above.
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Same pattern as Meeting, with MeetingParticipant as the required fragment.
   */
  object TriggeredByParticipant : a_2<com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField here, after the MeetingParticipant read.
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingParticipant = _meetingParticipant
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Runs after __typename, mirroring the read order in fromJson.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }
}

/*
 * Turns JSON into ExhibitorMeetingAssignedActivity and back, with one adapter object for each
 * nested part. Each fromJson loops over the keys in its RESPONSE_NAMES and stores each value in a
 * nullable local. It then hands the same reader to a fragment adapter for the fields that have no
 * key here, and builds the object, where missingField throws for any required key never seen. Each
 * toJson writes the keys in list order, then lets the fragment adapter write its fields into the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorMeetingAssignedActivityImpl_ResponseAdapter {
  object ExhibitorMeetingAssignedActivity : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity> {
    /**
     * The when below switches on a position in this list: 0 is __typename, 1 is meeting and 4 is
     * meetingAssignedKind. Reordering entries without renumbering the branches would put values
     * into the wrong fields. activityBaseFields has no entry, because the fragment adapter reads
     * those fields instead.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meeting", "triggeredByParticipant", "exhibitor", "meetingAssignedKind")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity {
      // Each local starts as null, so after the loop a required key that never appeared can be
      // told apart and reported through missingField.
      var ___typename: String? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting? = null
      var _triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant? = null
      var _exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor? = null
      var _meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind? = null

      while (true) {
        // Keys may arrive in any order, and a key seen twice keeps its last value; any result
        // other than 0 to 4 ends the loop.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _meeting = b_2.c(Meeting, true).fromJson(reader, customScalarAdapters)
          // Only this branch adds the outer b_2.b wrapping, in line with the field's nullable
          // type; if the key never comes up, the local stays null and reaches the constructor
          // unchanged.
          2 -> _triggeredByParticipant = b_2.b(b_2.c(TriggeredByParticipant, true)).fromJson(reader, customScalarAdapters)
          3 -> _exhibitor = b_2.c(Exhibitor, true).fromJson(reader, customScalarAdapters)
          4 -> _meetingAssignedKind = Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This runs after the keyed fields and before the same reader goes to the ActivityBaseFields
      // adapter, so the base fields come from this object rather than from a nested key.
      reader.B()
      val _activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // Named arguments are evaluated in the order written, so if meeting and exhibitor are both
      // missing, the error names meeting, the first one checked; triggeredByParticipant alone is
      // passed without a fallback.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meeting = _meeting ?: missingField(reader, "meeting"),
        triggeredByParticipant = _triggeredByParticipant,
        exhibitor = _exhibitor ?: missingField(reader, "exhibitor"),
        meetingAssignedKind = _meetingAssignedKind ?: missingField(reader, "meetingAssignedKind"),
        activityBaseFields = _activityBaseFields
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("meeting")
      b_2.c(Meeting, true).toJson(writer, customScalarAdapters, value.meeting)

      // The name is written even when the value is null, and the null is still passed on to the
      // toJson call.
      writer.c("triggeredByParticipant")
      b_2.b(b_2.c(TriggeredByParticipant, true)).toJson(writer, customScalarAdapters, value.triggeredByParticipant)

      writer.c("exhibitor")
      b_2.c(Exhibitor, true).toJson(writer, customScalarAdapters, value.exhibitor)

      writer.c("meetingAssignedKind")
      Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingAssignedKind)

      // No name is written before this call, so the base fields go straight into this object
      // beside the keys above, matching how fromJson reads them.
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
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity?
    ) {
      // Inside the if, value is smart-cast to non-null, so this call resolves to the overload
      // above instead of recursing. Both overloads share one JVM signature once nullability is
      // erased, which is why this one carries its own JvmName.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads only __typename by key; the rest of the meeting object is read by the
   * MeetingWithBasicAgendaConflict fragment adapter, which receives the reader once the loop ends.
   */
  object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Built the same way as Meeting, but the rest of the object goes to the MeetingParticipant
   * fragment adapter.
   */
  object TriggeredByParticipant : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingParticipant = _meetingParticipant
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  /**
   * Same pattern again, with the exhibitor's remaining fields read and written by the
   * BasicExhibitorInfo fragment adapter.
   */
  object Exhibitor : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = _basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }
}

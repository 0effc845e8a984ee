/*
 * Converts the MeetingParticipant fragment between its JSON response form and its data class, in
 * both directions. The outer adapter reads id, status, invitationExpiresAt, attendanceFeedback and
 * the optional exhibitor and person objects. It hands each nested object to the Exhibitor or
 * Person adapter declared below it. Those two read their own __typename, then pass the same reader
 * on to the BasicExhibitorInfo or BasicEventPersonInfo adapter, so one JSON object fills both the
 * wrapper and its fragment. toJson mirrors this: it writes the fields in RESPONSE_NAMES order and
 * lets the nested fragment adapters add their fields to the current object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantStatusEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingParticipantStatusEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object MeetingParticipantImpl_ResponseAdapter {
  object MeetingParticipant : a_2<com.dravono.apps.android.coreapi.fragment.MeetingParticipant> {
    /**
     * Positions in this list are the branch numbers in fromJson: index 0 fills _id and index 5
     * fills _person, so this list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "invitationExpiresAt", "attendanceFeedback", "exhibitor", "person")

    /**
     * Collects each field into a nullable local as its branch runs, then builds the result once
     * the loop ends; if a branch runs twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingParticipant {
      var _id: String? = null
      var _status: Core_MeetingParticipantStatusEnum? = null
      var _invitationExpiresAt: ZonedDateTime? = null
      var _attendanceFeedback: Core_MeetingParticipantAttendanceFeedbackEnum? = null
      var _exhibitor: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor? = null
      var _person: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person? = null
  
      // Runs until H2 returns an index outside 0 to 5, which reaches the else branch and leaves
      // the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _status = Core_MeetingParticipantStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The adapter for invitationExpiresAt is looked up in customScalarAdapters on every
          // read, so that table must map Core_DateTime to ZonedDateTime.
          2 -> _invitationExpiresAt = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          3 -> _attendanceFeedback = b_2.b(Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter).fromJson(reader, customScalarAdapters)
          // exhibitor and person are nested objects handled by the Exhibitor and Person adapters
          // below; a response without them leaves these locals null.
          4 -> _exhibitor = b_2.b(b_2.c(Exhibitor, false)).fromJson(reader, customScalarAdapters)
          5 -> _person = b_2.b(b_2.c(Person, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and status are checked: if either branch never ran, missingField throws and no
      // MeetingParticipant is built, while the other four fields pass through even when null.
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        invitationExpiresAt = _invitationExpiresAt,
        attendanceFeedback = _attendanceFeedback,
        exhibitor = _exhibitor,
        person = _person
      )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order, calling writer.c with each name before the
     * matching adapter's toJson; writer.c runs for every name, the nullable ones included.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("status")
      Core_MeetingParticipantStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.c("invitationExpiresAt")
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.invitationExpiresAt)

      writer.c("attendanceFeedback")
      b_2.b(Core_MeetingParticipantAttendanceFeedbackEnum_ResponseAdapter).toJson(writer, customScalarAdapters, value.attendanceFeedback)

      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, false)).toJson(writer, customScalarAdapters, value.exhibitor)

      writer.c("person")
      b_2.b(b_2.c(Person, false)).toJson(writer, customScalarAdapters, value.person)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads an exhibitor entry: the loop collects only __typename, then reader.B() is called and
   * BasicExhibitorInfo is read from the same reader with no type check, so every exhibitor gets
   * one.
   */
  object Exhibitor : a_2<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      // __typename is required; if the loop never read it, missingField throws even though the
      // fragment has already been read.
      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = _basicExhibitorInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Exhibitor
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Called without a writer.c of its own, unlike __typename above, so BasicExhibitorInfo
      // writes its fields straight after __typename within this object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Same two-step shape as Exhibitor: a required __typename from the loop, then
   * BasicEventPersonInfo read from the same reader after reader.B().
   */
  object Person : a_2<com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicEventPersonInfo = _basicEventPersonInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingParticipant.Person
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }
}

/*
 * Converts the MeetingRequest fragment between JSON and its data class. One response object feeds
 * three reads in turn. The loop takes __typename and meeting, then the same reader goes to
 * BaseRequest and to the local MeetingExhibitorData adapter, each preceded by reader.B(). meeting
 * is a required nested object whose adapter reaches MeetingWithBasicAgendaConflict the same way,
 * and MeetingExhibitorData wraps an optional exhibitor that carries only a required name. toJson
 * writes __typename and meeting under their names, then lets BaseRequest and MeetingExhibitorData
 * add their fields to the same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingRequestImpl_ResponseAdapter {
  object MeetingRequest : a_2<com.dravono.apps.android.coreapi.fragment.MeetingRequest> {
    /**
     * Only two names are matched here; the BaseRequest and exhibitor fields are read by the later
     * adapters, not by this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meeting")

    /**
     * The order of steps matters: the loop finishes first, then each fragment read follows its own
     * reader.B() call, so MeetingExhibitorData never starts from the reader as BaseRequest left
     * it.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingRequest {
      var ___typename: String? = null
      var _meeting: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // meeting goes through the Meeting adapter below; if this branch never runs, _meeting
          // stays null and missingField throws at the end.
          1 -> _meeting = b_2.c(Meeting, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // go back to the start of the object to read the fragment's own fields
      reader.B()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
      reader.B()
      val meetingExhibitorData = MeetingExhibitorData.fromJson(reader, customScalarAdapters)

      // __typename and meeting are required; baseRequest and meetingExhibitorData pass straight
      // through because their fromJson calls return non-null values.
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meeting = _meeting ?: missingField(reader, "meeting"),
        baseRequest = baseRequest,
        meetingExhibitorData = meetingExhibitorData
      )
    }

    /**
     * No writer.c precedes the two fragment writes, so their fields sit beside __typename and
     * meeting; inside MeetingExhibitorData, writer.c("exhibitor") runs even when exhibitor is
     * null.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("meeting")
      b_2.c(Meeting, true).toJson(writer, customScalarAdapters, value.meeting)
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
      MeetingExhibitorData.toJson(writer, customScalarAdapters, value.meetingExhibitorData)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the meeting object: __typename from the loop, then, after reader.B(), the
   * MeetingWithBasicAgendaConflict fragment, which in turn reads the Meeting fragment from that
   * same reader.
   */
  object Meeting : a_2<com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting {
      var ___typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val _meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingWithBasicAgendaConflict = _meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Meeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Has no __typename of its own and no field branch calls it: MeetingRequest invokes it directly
   * to pick the exhibitor field out of the request object.
   */
  object MeetingExhibitorData : a_2<com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData> {
    val RESPONSE_NAMES: List<String> = listOf("exhibitor")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData {
      var _exhibitor: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // A response without exhibitor leaves _exhibitor null, and the result is still built,
          // because nothing here checks it.
          0 -> _exhibitor = b_2.b(b_2.c(Exhibitor, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData(exhibitor = _exhibitor)
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.MeetingExhibitorData
    ) {
      writer.c("exhibitor")
      b_2.b(b_2.c(Exhibitor, false)).toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  /**
   * Reads only name, and is separate from the Exhibitor adapter in
   * MeetingParticipantImpl_ResponseAdapter, which reads BasicExhibitorInfo instead.
   */
  object Exhibitor : a_2<com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor {
      var _name: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name is required: an exhibitor object without it makes missingField throw, and nothing
      // shown here catches that, so the whole MeetingRequest read fails.
      return com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor(name = _name ?: missingField(reader, "name"))
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingRequest.Exhibitor
    ) {
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

/*
 * Converts MeetingWithBasicAgendaConflict between JSON and its data class. fromJson reads
 * __typename and the optional userAgendaConflicts list in its loop, then, after reader.B(), reads
 * the Meeting fragment from the same reader. MeetingRequest's Meeting adapter hands its reader
 * here, so this chain is how a request's meeting reaches the Meeting fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingWithBasicAgendaConflictImpl_ResponseAdapter {
  object MeetingWithBasicAgendaConflict : a_2<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict> {
    /**
     * Indexes: 0 __typename, 1 userAgendaConflicts; the Meeting fragment has no index because it
     * is read after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userAgendaConflicts")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict {
      var ___typename: String? = null
      var _userAgendaConflicts: List<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict>? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // userAgendaConflicts may be null or a list; each entry is read by UserAgendaConflict
          // below, which requires __typename, so one entry without it fails the whole read.
          1 -> _userAgendaConflicts = b_2.b(b_2.a(b_2.c(UserAgendaConflict, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // Meeting is read for every object, with no type check, and its result is used as it is.
      val _meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      // Only __typename is checked; a null userAgendaConflicts stays null and does not become an
      // empty list.
      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userAgendaConflicts = _userAgendaConflicts,
        meeting = _meeting
      )
    }

    /**
     * Writes __typename and userAgendaConflicts under their names, then the Meeting fragment's
     * fields into this same object with no writer.c of their own.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("userAgendaConflicts")
      b_2.b(b_2.a(b_2.c(UserAgendaConflict, true))).toJson(writer, customScalarAdapters, value.userAgendaConflicts)

      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * A conflict entry carries only __typename, which is required; missingField throws if it was
   * never read.
   */
  object UserAgendaConflict : a_2<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict {
      var ___typename: String? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

    }
  }
}

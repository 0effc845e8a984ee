/*
 * Converts the upcoming-meetings response between JSON and UserUpcomingMeetingsQuery model
 * objects. Data requires the "upcomingMeetings" list and reads each element with UpcomingMeeting.
 * UpcomingMeeting takes __typename, then passes the whole element to
 * UserMeetingImpl_ResponseAdapter.UserMeeting and keeps the fragment result next to __typename.
 * toJson walks the same structure in the same order, writing each element's __typename followed by
 * the fragment's own fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.fragment.UserMeeting
import com.dravono.apps.android.coreapi.fragment.UserMeetingImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserUpcomingMeetingsQuery_ResponseAdapter {
  internal object Data : a_2<UserUpcomingMeetingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("upcomingMeetings")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserUpcomingMeetingsQuery.Data {
      var _upcomingMeetings: List<UserUpcomingMeetingsQuery.UpcomingMeeting>? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 ->
              _upcomingMeetings = b_2.a(b_2.c(
          UpcomingMeeting, true)).fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
      }

      // missingField throws when the list was never read, so Data is only built with a non-null
      // list. An empty list present in the response still passes this check.
      if (_upcomingMeetings == null) {
        missingField(reader, "upcomingMeetings")
      }

      return UserUpcomingMeetingsQuery.Data(
        upcomingMeetings = _upcomingMeetings,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserUpcomingMeetingsQuery.Data
    ) {
      writer.c("upcomingMeetings")
      // The adapter chain here must match the one in fromJson, since the same list type is read
      // and written.
      b_2.a(b_2.c(UpcomingMeeting,
          true)).toJson(writer, customScalarAdapters, value.upcomingMeetings)
    }
  }

  internal object UpcomingMeeting : a_2<UserUpcomingMeetingsQuery.UpcomingMeeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserUpcomingMeetingsQuery.UpcomingMeeting {
      var ___typename: String? = null
      var _userMeeting: UserMeeting? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> {
            // read the fragment fields from the start of this object
            reader.B()
            // This branch is the loop's only exit, so the UserMeeting fragment is read for every
            // element and the __typename check below runs after it.
            _userMeeting = UserMeetingImpl_ResponseAdapter.UserMeeting.fromJson(reader, customScalarAdapters)
            break@loop
          }
        }
      }

      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return UserUpcomingMeetingsQuery.UpcomingMeeting(
        __typename = ___typename,
        userMeeting = _userMeeting
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserUpcomingMeetingsQuery.UpcomingMeeting
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight after __typename with no key, matching how fromJson
      // reads them from the same object.
      UserMeetingImpl_ResponseAdapter.UserMeeting.toJson(writer, customScalarAdapters, value.userMeeting)
    }
  }
}

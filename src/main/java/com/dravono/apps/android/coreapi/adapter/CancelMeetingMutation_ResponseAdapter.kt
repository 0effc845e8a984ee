/*
 * Reads and writes the cancel-meeting mutation's response: Data holds a single meetingSlot, and
 * MeetingSlot carries only its __typename. Data's adapter passes the same reader or writer down to
 * MeetingSlot's. Both levels send a missing required field to missingField rather than building an
 * object with null.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.CancelMeetingMutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object CancelMeetingMutation_ResponseAdapter {
  public object Data : a_2<CancelMeetingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("meetingSlot")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CancelMeetingMutation.Data {
      var _meetingSlot: CancelMeetingMutation.MeetingSlot? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 ->
            _meetingSlot = b_2.d(MeetingSlot, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without meetingSlot is passed to missingField with the field name rather than
      // yielding a Data with null.
      return CancelMeetingMutation.Data(
          meetingSlot = _meetingSlot ?: missingField(reader, "meetingSlot")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CancelMeetingMutation.Data,
    ) {
      writer.c("meetingSlot")
      // Uses the same adapter chain as fromJson above, so a written Data reads back to an equal
      // one.
      b_2.d(MeetingSlot, false, 1, null).toJson(writer, customScalarAdapters, value.meetingSlot)
    }
  }

  public object MeetingSlot : a_2<CancelMeetingMutation.MeetingSlot> {
    /**
     * There is only one name, so case 0 is __typename and every other result ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        CancelMeetingMutation.MeetingSlot {
      var _typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CancelMeetingMutation.MeetingSlot(
          __typename = _typename ?: missingField(reader, "__typename"),
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: CancelMeetingMutation.MeetingSlot,
    ) {
      // __typename is the only key written, matching the one name fromJson accepts.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

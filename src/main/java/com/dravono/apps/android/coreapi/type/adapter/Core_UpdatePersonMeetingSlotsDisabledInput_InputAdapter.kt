/*
 * Writes a Core_UpdatePersonMeetingSlotsDisabledInput out and refuses to read one, because
 * fromJson always throws IllegalStateException. toJson writes eventId first on every call. It then
 * writes personId, meetingSlotIds, meetingSlotRange and isDisabled in that order, each only when
 * it is a v0.c_2. meetingSlotRange is delegated to Core_DateRangeInput_InputAdapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_UpdatePersonMeetingSlotsDisabledInput_InputAdapter : a_2<Core_UpdatePersonMeetingSlotsDisabledInput> {

  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_UpdatePersonMeetingSlotsDisabledInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_UpdatePersonMeetingSlotsDisabledInput,
  ) {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    if (value.personId is v0.c_2) {
        writer.c("personId")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.personId)
      }
    if (value.meetingSlotIds is v0.c_2) {
        writer.c("meetingSlotIds")
        // The innermost element adapter is the same b_2.a that writes eventId above, wrapped in
        // b_2.a, b_2.b and b_2.e.
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.meetingSlotIds)
      }
    if (value.meetingSlotRange is v0.c_2) {
        writer.c("meetingSlotRange")
        b_2.e(b_2.b(b_2.d(Core_DateRangeInput_InputAdapter)))
            .toJson(writer, customScalarAdapters, value.meetingSlotRange)
      }
    if (value.isDisabled is v0.c_2) {
        writer.c("isDisabled")
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.isDisabled)
      }
  }
}

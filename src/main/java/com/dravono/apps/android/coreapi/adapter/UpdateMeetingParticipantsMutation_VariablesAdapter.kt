/*
 * Writes both variables on every call in a fixed order, "meetingId" and then "invitedPeopleIds".
 * Each key comes before its value, and neither is ever left out.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.UpdateMeetingParticipantsMutation
import graphql.types.b_2
import graphql.types.c0_2

object UpdateMeetingParticipantsMutation_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: UpdateMeetingParticipantsMutation, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
        writer.c("meetingId")
        b_2.a.toJson(writer, customScalarAdapters, value.meetingId)
        writer.c("invitedPeopleIds")
        b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.invitedPeopleIds)
    }
}

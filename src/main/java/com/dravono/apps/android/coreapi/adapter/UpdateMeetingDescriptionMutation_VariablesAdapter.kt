/*
 * Writes the mutation's variables. "meetingId" is written on every call, but "description" only
 * when it holds the v0.c_2 case.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.UpdateMeetingDescriptionMutation
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object UpdateMeetingDescriptionMutation_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: UpdateMeetingDescriptionMutation, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
        writer.c("meetingId")
        b_2.a.toJson(writer, customScalarAdapters, value.meetingId)
        // For any other v0 subtype the "description" key is left out, so the output holds only
        // meetingId.
        if (value.description is v0.c_2) {
            writer.c("description")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.description)
        }
    }
}

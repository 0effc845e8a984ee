/*
 * Writes the MeetingsWithUserQuery variables, each name through writer.c before its value: userId,
 * eventId and eventPersonId every time, and meetingsLimit only when it is a v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object MeetingsWithUserQuery_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: MeetingsWithUserQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)
      writer.c("eventId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventId)
      writer.c("eventPersonId")
      b_2.a.toJson(writer, customScalarAdapters, value.eventPersonId)
      // Only a value that is present is written
      if (value.meetingsLimit is v0.c_2) {
        writer.c("meetingsLimit")
        // meetingsLimit goes through b_2.e(b_2.k) rather than the b_2.a used for the ids.
        b_2.e(b_2.k).toJson(writer, customScalarAdapters, value.meetingsLimit)
      }
    }
}

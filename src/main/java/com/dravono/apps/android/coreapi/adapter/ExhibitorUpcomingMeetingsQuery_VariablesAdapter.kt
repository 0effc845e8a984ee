/*
 * Writes the two variables of an ExhibitorUpcomingMeetingsQuery, exhibitorId and then eventId,
 * each as a key followed by its value.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ExhibitorUpcomingMeetingsQuery

import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorUpcomingMeetingsQuery_VariablesAdapter {

    /**
     * Both keys are written every time, because neither variable here is optional.
     */
    fun serializeVariables(writer: g_2, value: ExhibitorUpcomingMeetingsQuery, customScalarAdapters: c0_2, withDefaultValues: kotlin.Boolean) {
        writer.c("exhibitorId")
        b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
        writer.c("eventId")
        b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    }
}

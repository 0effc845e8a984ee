/*
 * Writes the variables of ExhibitorAtEventLevelQuery. exhibitorId, eventId and includeMeetings are
 * written on every call, while meetingsLimit is written only when it is a v0.c_2.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object ExhibitorAtEventLevelQuery_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: ExhibitorAtEventLevelQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
        writer.c("exhibitorId")
        b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
        writer.c("eventId")
        b_2.a.toJson(writer, customScalarAdapters, value.eventId)
        writer.c("includeMeetings")
        b_2.f.toJson(writer, customScalarAdapters, value.includeMeetings)
        // When meetingsLimit is any other v0 value, neither its name nor its value is written, so
        // the variable is left out of the output entirely.
        if (value.meetingsLimit is v0.c_2) {
            writer.c("meetingsLimit")
            b_2.e(b_2.k).toJson(writer, customScalarAdapters, value.meetingsLimit)
        }
    }
}

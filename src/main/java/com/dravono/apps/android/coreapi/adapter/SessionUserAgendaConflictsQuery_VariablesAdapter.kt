/*
 * Writes the agenda-conflicts query's variables: the key `eventId` and then `sessionId`, each
 * followed by its value through b_2.a, the adapter the response code uses for String fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery

import graphql.types.b_2
import graphql.types.c0_2

public object SessionUserAgendaConflictsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: SessionUserAgendaConflictsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ): Unit {
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    writer.c("sessionId")
    b_2.a.toJson(writer, customScalarAdapters, value.sessionId)
  }
}

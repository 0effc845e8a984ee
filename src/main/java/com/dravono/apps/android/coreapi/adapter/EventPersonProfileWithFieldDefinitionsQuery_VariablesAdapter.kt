/*
 * Passes the id, eventId and eventIdExists variables of an
 * EventPersonProfileWithFieldDefinitionsQuery to the writer on every call, in that fixed order,
 * each name through writer.c and then its value through a b_2 adapter's toJson.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.EventPersonProfileWithFieldDefinitionsQuery

import graphql.types.b_2
import graphql.types.c0_2

object EventPersonProfileWithFieldDefinitionsQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, `value`: EventPersonProfileWithFieldDefinitionsQuery, customScalarAdapters: c0_2, withDefaultValues: kotlin.Boolean) {
    writer.c("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
    writer.c("eventId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventId)
    writer.c("eventIdExists")
    b_2.f.toJson(writer, customScalarAdapters, value.eventIdExists)
  }
}

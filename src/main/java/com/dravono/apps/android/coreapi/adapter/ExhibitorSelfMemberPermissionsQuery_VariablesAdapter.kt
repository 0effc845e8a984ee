/*
 * Writes the query's three variables, eventId, selfUserId and exhibitorId, as strings in that
 * fixed order. No beginObject is called here, so the caller must already have the enclosing JSON
 * object open on the writer.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2

import com.dravono.apps.android.coreapi.ExhibitorSelfMemberPermissionsQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object ExhibitorSelfMemberPermissionsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    value: ExhibitorSelfMemberPermissionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("selfUserId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.selfUserId)
    writer.name("exhibitorId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}

/*
 * Writes the query's one variable, sessionId, as a string name and value into a JSON object the
 * caller has already opened. Nothing here begins or ends that object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter
import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object SessionAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SessionAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("sessionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
  }
}

/*
 * Writes the single sessionId variable of SessionBravanoAtCommunityLevelQuery onto the caller's
 * writer as one name/value pair. There is no Optional check, so sessionId is sent on every call.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import com.apollographql.apollo.api.json.JsonWriter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBravanoAtCommunityLevelQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SessionBravanoAtCommunityLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.c("sessionId")
    Adapters.a.toJson(writer, customScalarAdapters, value.sessionId)
  }
}

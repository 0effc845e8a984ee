/*
 * Writes the eventId variable of FetchSelfCustomFieldsQuery as a name/value pair inside an object
 * the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object FetchSelfCustomFieldsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    value: FetchSelfCustomFieldsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("eventId")
    // StringAdapter is used because eventId is a required, non-null string.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

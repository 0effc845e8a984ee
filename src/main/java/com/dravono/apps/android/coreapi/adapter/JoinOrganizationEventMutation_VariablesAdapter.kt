/*
 * Writes the join mutation's only variable, "eventId", as a string taken from the mutation
 * instance.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.JoinOrganizationEventMutation
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

public object JoinOrganizationEventMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: JoinOrganizationEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    // StringAdapter is the non-null variant, unlike the NullableStringAdapter used for "url".
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}

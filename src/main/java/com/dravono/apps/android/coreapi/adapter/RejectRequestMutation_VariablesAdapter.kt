/*
 * Writes the reject mutation's only variable, id, as a string name/value pair into an object that
 * the caller has already opened on writer.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.RejectRequestMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import json.JsonWriter

public object RejectRequestMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RejectRequestMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/*
 * Writes the single DeleteConnectionMutation variable, userId, as a non-null string under the key
 * userId into a JSON object the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.DeleteConnectionMutation

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object DeleteConnectionMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteConnectionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}

/*
 * Writes the two required ResetAndLoginMutation variables, "key" then "secret", as plain strings
 * into an object the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.ResetAndLoginMutation

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter

public object ResetAndLoginMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ResetAndLoginMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("secret")
    StringAdapter.toJson(writer, customScalarAdapters, value.secret)
  }
}

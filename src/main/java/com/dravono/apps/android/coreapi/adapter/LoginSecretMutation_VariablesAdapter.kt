/*
 * Writes the mutation's two variables, key then secret, as non-null strings through the given
 * writer, reading them from the mutation instance.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.LoginSecretMutation

object LoginSecretMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: LoginSecretMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("secret")
    StringAdapter.toJson(writer, customScalarAdapters, value.secret)
  }
}

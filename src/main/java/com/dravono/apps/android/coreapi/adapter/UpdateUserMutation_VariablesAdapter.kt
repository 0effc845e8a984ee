/*
 * Writes the userData variable, the user update input, as a nested JSON object under the name
 * userData.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.UpdateUserMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UpdateUserV2Input_InputAdapter

public object UpdateUserMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    writer.name("userData")
    // The input type's adapter writes the fields, and obj() adds the enclosing object around them.
    Core_UpdateUserV2Input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.userData)
  }
}

/*
 * Writes the mutation's variables as JSON: one "input" key whose value comes from the input-object
 * adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_AddReplyToFormInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import api.obj

object AddReplyToFormMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter2,
    value: AddReplyToFormMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The name goes first so that the value written by the adapter below pairs with it.
    writer.name("input")
    obj(Core_AddReplyToFormInput_InputAdapter).toJson(writer, customScalarAdapters,
        value.input)
  }
}

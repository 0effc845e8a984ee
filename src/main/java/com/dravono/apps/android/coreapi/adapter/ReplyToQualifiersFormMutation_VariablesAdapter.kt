/*
 * Writes the four variables of the qualifier-form reply mutation, in a fixed order, into an object
 * that the caller has already opened: two string ids, the replies list and the ignoreDeleted flag.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.ReplyToQualifiersFormMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_ReplyFormFieldInput_InputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import json.JsonWriter

public object ReplyToQualifiersFormMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ReplyToQualifiersFormMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("connectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.connectionId)
    writer.name("formId")
    StringAdapter.toJson(writer, customScalarAdapters, value.formId)
    writer.name("replies")
    // obj().list() writes replies as a JSON array, and the input adapter writes each
    // Core_ReplyFormFieldInput as its own nested object.
    Core_ReplyFormFieldInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.replies)
    writer.name("ignoreDeleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoreDeleted)
  }
}

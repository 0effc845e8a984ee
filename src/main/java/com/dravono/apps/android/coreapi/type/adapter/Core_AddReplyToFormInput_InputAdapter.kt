/*
 * Turns a Core_AddReplyToFormInput into the name/value pairs of a GraphQL input object, for
 * sending only. The formId and replies keys are always written. The ignoreDeleted and connectionId
 * keys appear only when those fields are InputValue instances. Reading the type back from JSON is
 * not supported.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_AddReplyToFormInput_InputAdapter : Adapter<Core_AddReplyToFormInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_AddReplyToFormInput {
    // Any attempt to read this input from JSON throws IllegalStateException, so the adapter only
    // works in the write direction.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddReplyToFormInput,
  ) {
    writer.name("formId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formId)

    writer.name("replies")
    // Each reply is written by Core_ReplyFormFieldInput_InputAdapter, wrapped in Adapters.obj
    // inside Adapters.list, so the list holds one object per reply.
    Adapters.list(Adapters.obj(Core_ReplyFormFieldInput_InputAdapter)).toJson(writer,
        customScalarAdapters, value.replies)
    // When a field is not an InputValue instance, both its key and its value are skipped, so
    // ignoreDeleted is absent from the output rather than written as a value.
    if (value.ignoreDeleted is InputValue) {
      writer.name("ignoreDeleted")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          (value.ignoreDeleted as InputValue))
    }
    if (value.connectionId is InputValue) {
      writer.name("connectionId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          (value.connectionId as InputValue))
    }
  }
}

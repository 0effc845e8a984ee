/*
 * Writes a Core_CursorPaginationInput whose four keys are all optional and written only when their
 * fields are InputValue instances. after and before are strings written with StringAdapter, and
 * first and last are numbers written with IntAdapter. For example, with only after and first set,
 * the output is after, then first, and the before and last keys are absent.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_CursorPaginationInput_InputAdapter : Adapter<Core_CursorPaginationInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_CursorPaginationInput {
    // The type is only sent, never parsed, so fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CursorPaginationInput,
  ) {
    if (value.after is InputValue) {
      writer.name("after")
      Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
          (value.after as InputValue))
    }
    // The adapter writes any combination of the four keys, including first and last together, and
    // does not validate them.
    if (value.first is InputValue) {
      writer.name("first")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters,
          (value.first as InputValue))
    }
    if (value.before is InputValue) {
      writer.name("before")
      Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
          (value.before as InputValue))
    }
    // last is the final key checked, so when it is set it always comes last in the output.
    if (value.last is InputValue) {
      writer.name("last")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters,
          (value.last as InputValue))
    }
  }
}

/*
 * Writes a Core_CreateMeetingParticipantInput as an id that is always present, plus an optional
 * message that is written only when it is an InputValue. Reading the type from JSON throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_CreateMeetingParticipantInput_InputAdapter :
    Adapter<Core_CreateMeetingParticipantInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_CreateMeetingParticipantInput {
    // The adapter is write-only, and fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CreateMeetingParticipantInput,
  ) {
    writer.name("id")
    // id is written unconditionally and comes before the optional message, so it is always the
    // first key.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // message uses the non-nullable StringAdapter inside Adapters.present.
    if (value.message is InputValue) {
      writer.name("message")
      Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters,
          (value.message as InputValue))
    }
  }
}

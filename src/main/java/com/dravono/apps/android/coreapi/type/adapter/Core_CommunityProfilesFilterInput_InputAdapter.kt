/*
 * Writes a Core_CommunityProfilesFilterInput, in which every key is optional and is written only
 * when its field is an InputValue. The fields are string-id lists, three boolean flags, and the
 * AND, OR and NOT combinators, and all of them use the same check, name, write pattern. Each
 * combinator holds a list of the same filter type and calls this adapter again for every element.
 * A filter tree is therefore written depth first, with one level of nesting per combinator.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_CommunityProfilesFilterInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_CommunityProfilesFilterInput_InputAdapter :
    Adapter<Core_CommunityProfilesFilterInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_CommunityProfilesFilterInput {
    // Only outgoing use is supported, so reading a filter from JSON throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CommunityProfilesFilterInput,
  ) {
    // If no field is an InputValue, toJson writes no pairs at all.
    if (value.shouldBeMemberOfBravano is InputValue) {
      writer.name("shouldBeMemberOfBravano")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, (value.shouldBeMemberOfBravano as InputValue))
    }
    if (value.userIds is InputValue) {
      writer.name("userIds")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, (value.userIds as InputValue))
    }
    if (value.isConnected is InputValue) {
      writer.name("isConnected")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          (value.isConnected as InputValue))
    }
    if (value.isConnectionRequestSent is InputValue) {
      writer.name("isConnectionRequestSent")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          (value.isConnectionRequestSent as InputValue))
    }
    if (value.includeSelf is InputValue) {
      writer.name("includeSelf")
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          (value.includeSelf as InputValue))
    }
    // Each element of AND is written by this same adapter through Adapters.obj, so recursion depth
    // matches the nesting of the value. For example, an AND holding one filter whose OR holds two
    // filters writes AND, then, inside that object, OR with two objects.
    if (value.AND is InputValue) {
      writer.name("AND")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Core_CommunityProfilesFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, (value.AND as InputValue))
    }
    // OR recurses the same way as AND, using its own key.
    if (value.OR is InputValue) {
      writer.name("OR")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Core_CommunityProfilesFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, (value.OR as InputValue))
    }
    // NOT also takes a list of filters here, not a single filter, and recurses through this
    // adapter.
    if (value.NOT is InputValue) {
      writer.name("NOT")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Core_CommunityProfilesFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, (value.NOT as InputValue))
    }
    // The two planning-id lists come after the combinators in the code, so when they are set they
    // follow AND, OR and NOT in the output.
    if (value.shouldBeAttendeeOnPlannings is InputValue) {
      writer.name("shouldBeAttendeeOnPlannings")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, (value.shouldBeAttendeeOnPlannings as InputValue))
    }
    if (value.shouldBeSpeakerOnPlannings is InputValue) {
      writer.name("shouldBeSpeakerOnPlannings")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, (value.shouldBeSpeakerOnPlannings as InputValue))
    }
  }
}

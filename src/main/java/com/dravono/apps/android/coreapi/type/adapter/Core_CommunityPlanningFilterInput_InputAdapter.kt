/*
 * Writes a Core_CommunityPlanningFilterInput whose two keys are both optional, an isBookmarked
 * flag and a list of formats. Each key is written only when its field is an InputValue. Reading
 * the type from JSON throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_CommunityPlanningFilterInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

public object Core_CommunityPlanningFilterInput_InputAdapter :
    Adapter<Core_CommunityPlanningFilterInput> {
  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Core_CommunityPlanningFilterInput {
    // The type is only ever sent, so parsing it fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_CommunityPlanningFilterInput,
  ) {
    if (value.isBookmarked is InputValue) {
      writer.name("isBookmarked")
      // The flag uses the non-nullable BooleanAdapter, while ignoreDeleted in the reply input uses
      // NullableBooleanAdapter.
      Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters,
          (value.isBookmarked as InputValue))
    }
    if (value.formats is InputValue) {
      writer.name("formats")
      // Each format is written by Core_PlanningFormatEnum_ResponseAdapter as its rawValue string.
      // The list adapter is wrapped in Adapters.nullable and then in Adapters.present.
      Adapters.present(Adapters.nullable(Adapters.list(Core_PlanningFormatEnum_ResponseAdapter))).toJson(writer,
          customScalarAdapters, (value.formats as InputValue))
    }
  }
}

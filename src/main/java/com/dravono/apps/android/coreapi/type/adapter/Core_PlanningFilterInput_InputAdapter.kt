/*
 * Writes a Core_PlanningFilterInput as the name/value pairs of a JSON object, emitting each of its
 * ten filter fields only when that field is an InputValue. Every field is a list wrapped as
 * present over nullable over list, so the list value itself may be null. Most lists hold plain
 * strings. shouldDayIn, shouldSelfAttendeeStatusIn and formats instead hand each element to a
 * date-time scalar adapter or to an enum response adapter. Reading this type from JSON throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.InputValue

object Core_PlanningFilterInput_InputAdapter : Adapter<Core_PlanningFilterInput> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningFilterInput {
    // As with the other input adapters, fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PlanningFilterInput,
  ) {
    // The wrapping order matters: nullable sits outside list, so ids as a whole may be null but
    // its strings may not. This is the reverse of labels in Core_PersonInput_InputAdapter, where
    // the list is non-null and its elements are nullable.
    if (value.ids is InputValue) {
      writer.name("ids")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.shouldCategoryIn is InputValue) {
      writer.name("shouldCategoryIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldCategoryIn)
    }
    if (value.shouldDayIn is InputValue) {
      writer.name("shouldDayIn")
      // Elements use the adapter that customScalarAdapters returns for Core_DateTime.type, typed
      // as ZonedDateTime, so the customScalarAdapters passed in must supply one for that scalar;
      // each element may also be null.
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.nullable(customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(Core_DateTime.type))
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldDayIn)
    }
    if (value.shouldPlaceIn is InputValue) {
      writer.name("shouldPlaceIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldPlaceIn)
    }
    if (value.shouldTypeIn is InputValue) {
      writer.name("shouldTypeIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldTypeIn)
    }
    if (value.shouldSelfAttendeeStatusIn is InputValue) {
      writer.name("shouldSelfAttendeeStatusIn")
      // Elements are written with Core_AttendeeStatusEnum_ResponseAdapter, a response adapter used
      // here for output, and each may be null inside the list.
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.nullable(Core_AttendeeStatusEnum_ResponseAdapter)
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldSelfAttendeeStatusIn)
    }
    if (value.shouldExhibitorIn is InputValue) {
      writer.name("shouldExhibitorIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
    }
    if (value.mustTypeIn is InputValue) {
      writer.name("mustTypeIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.mustTypeIn)
    }
    if (value.mustCategoryIn is InputValue) {
      writer.name("mustCategoryIn")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.StringAdapter
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.mustCategoryIn)
    }
    // formats follows the same enum-element pattern, using Core_PlanningFormatEnum_ResponseAdapter
    // with nullable elements.
    if (value.formats is InputValue) {
      writer.name("formats")
      Adapters.present(
            Adapters.nullable(
              Adapters.list(
                Adapters.nullable(Core_PlanningFormatEnum_ResponseAdapter)
              )
            )
          )
          .toJson(writer, customScalarAdapters, value.formats)
    }
  }
}

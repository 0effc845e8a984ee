/*
 * Writes a Core_EventFilterInInput as a filterId entry followed by a values entry. fromJson throws
 * IllegalStateException, so the type can only be written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_EventFilterInInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object Core_EventFilterInInput_InputAdapter : a_2<Core_EventFilterInInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventFilterInInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventFilterInInput
  ) {
    // Neither field has a presence check, so both entries are written for every instance, filterId
    // first.
    writer.c("filterId")
    b_2.a.toJson(writer, customScalarAdapters, value.filterId)
    writer.c("values")
    b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.values)
  }
}

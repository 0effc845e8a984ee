/*
 * Writes a Core_CustomFieldNumberInput as one value entry encoded through b_2.b. fromJson throws
 * IllegalStateException, so the type can only be written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldNumberInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object Core_CustomFieldNumberInput_InputAdapter : a_2<Core_CustomFieldNumberInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldNumberInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldNumberInput
  ) {
    writer.c("value")
    // value has no presence check and is written for every instance.
    b_2.b.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * Serializes a Core_CustomFieldChoicesInput and never reads one. toJson writes keys every time,
 * and writes overwrite ahead of it only when overwrite holds a v0.c_2. fromJson throws for any
 * reader.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_CustomFieldChoicesInput_InputAdapter : a_2<Core_CustomFieldChoicesInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldChoicesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldChoicesInput
  ) {
    // If overwrite is not a v0.c_2, neither its name nor its value is written, so the output then
    // contains keys alone.
    if (value.overwrite is v0.c_2<*>) {
      writer.c("overwrite")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.overwrite)
    }
    writer.c("keys")
    b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.keys)
  }
}

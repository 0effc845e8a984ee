/*
 * Writes a Core_DateRangeInput whose start and end bounds are each optional. A bound is written
 * only when it holds a v0.c_2, so a range with only start set yields just a start entry. Both
 * bounds use the adapter customScalarAdapters returns for Core_DateTime.type, and fromJson always
 * throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_DateTime
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_DateRangeInput_InputAdapter : a_2<Core_DateRangeInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_DateRangeInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_DateRangeInput
  ) {
    // start and end are not compared; an end earlier than start is written as given.
    if (value.start is v0.c_2<*>) {
      writer.c("start")
      b_2.e(b_2.b(customScalarAdapters.responseAdapterFor(Core_DateTime.type))).toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is v0.c_2<*>) {
      writer.c("end")
      b_2.e(b_2.b(customScalarAdapters.responseAdapterFor(Core_DateTime.type))).toJson(writer, customScalarAdapters, value.end)
    }
  }
}

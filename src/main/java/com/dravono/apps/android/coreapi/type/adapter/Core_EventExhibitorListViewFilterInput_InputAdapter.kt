/*
 * Serializes a Core_EventExhibitorListViewFilterInput, writing shouldTypeIn and then
 * mustEventFiltersIn, each only when it holds a v0.c_2. Each mustEventFiltersIn element is encoded
 * by Core_EventFilterInInput_InputAdapter, which writes filterId and values. fromJson throws, so
 * this filter can only be sent, never read back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventExhibitorListViewFilterInput_InputAdapter :
    a_2<Core_EventExhibitorListViewFilterInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_EventExhibitorListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventExhibitorListViewFilterInput
  ) {
    // With both fields absent, the filter produces no entries at all.
    if (value.shouldTypeIn is v0.c_2<*>) {
      writer.c("shouldTypeIn")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.shouldTypeIn)
    }
    // mustEventFiltersIn uses the same nesting as shouldTypeIn, with the element adapter swapped
    // for the filter input adapter.
    if (value.mustEventFiltersIn is v0.c_2<*>) {
      writer.c("mustEventFiltersIn")
      b_2.e(b_2.b(b_2.a(b_2.d(Core_EventFilterInInput_InputAdapter))))
          .toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
  }
}

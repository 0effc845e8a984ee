/*
 * Writes an event product category filter with two independent, optional fields, id and recursive.
 * Each is included only when it is a v0.c_2. Parsing throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventProductCategoryFilterInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventProductCategoryFilterInput_InputAdapter : a_2<Core_EventProductCategoryFilterInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventProductCategoryFilterInput) {
      if (value.id is v0.c_2<*>) {
        writer.c("id")
        // For example, if only recursive is a v0.c_2, this block is skipped and the output holds
        // just the recursive entry.
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.id)
      }
      if (value.recursive is v0.c_2<*>) {
        writer.c("recursive")
        // This uses the same b_2.e(b_2.l) chain as the other flag-like fields in these adapters.
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.recursive)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventProductCategoryFilterInput {
      throw IllegalStateException("Input type used in output position")
    }
}

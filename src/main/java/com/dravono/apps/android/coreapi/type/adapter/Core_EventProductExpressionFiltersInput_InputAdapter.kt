/*
 * Writes a group of product expression filters: an optional operation, then the expressions, which
 * are always present. Each element of expressions is delegated to the single-expression adapter.
 * Parsing throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFiltersInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventProductExpressionFiltersInput_InputAdapter : a_2<Core_EventProductExpressionFiltersInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventProductExpressionFiltersInput) {
      // operation is written through the filter-operation enum adapter only when it is a v0.c_2,
      // so it can be left out.
      if (value.operation is v0.c_2<*>) {
        writer.c("operation")
        b_2.e(b_2.b(Core_FilterOperation_ResponseAdapter)).toJson(writer, customScalarAdapters, value.operation)
      }
      // expressions is written unconditionally and always comes after operation, so
      // value.expressions must be supplied.
      writer.c("expressions")
      b_2.a(b_2.d(Core_EventProductExpressionFilterInput_InputAdapter)).toJson(writer, customScalarAdapters, value.expressions)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventProductExpressionFiltersInput {
      throw IllegalStateException("Input type used in output position")
    }
}

/*
 * Serializes the event products query filter, writing each of its six fields only when it is a
 * v0.c_2. Nested filter objects are handed to their own input adapters. Reading this type throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventProductsQueryFilterInput_InputAdapter : a_2<Core_EventProductsQueryFilterInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventProductsQueryFilterInput) {
      if (value.exhibitorId is v0.c_2<*>) {
        writer.c("exhibitorId")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.exhibitorId)
      }
      if (value.category is v0.c_2<*>) {
        writer.c("category")
        // category sends one category filter through b_2.d, while categories below adds a b_2.a
        // layer around the same adapter.
        b_2.e(b_2.b(b_2.d(Core_EventProductCategoryFilterInput_InputAdapter))).toJson(writer, customScalarAdapters, value.category)
      }
      if (value.categories is v0.c_2<*>) {
        writer.c("categories")
        b_2.e(b_2.b(b_2.a(b_2.d(Core_EventProductCategoryFilterInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.categories)
      }
      if (value.expressionFilters is v0.c_2<*>) {
        writer.c("expressionFilters")
        // Delegates to the expression-filters adapter, which in turn passes each expression to the
        // single-expression adapter, so a change to either affects this output.
        b_2.e(b_2.b(b_2.d(Core_EventProductExpressionFiltersInput_InputAdapter))).toJson(writer, customScalarAdapters, value.expressionFilters)
      }
      if (value.productIds is v0.c_2<*>) {
        writer.c("productIds")
        // productIds and notProductIds use the same chain and are checked on their own, so either,
        // both or neither may appear.
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.productIds)
      }
      if (value.notProductIds is v0.c_2<*>) {
        writer.c("notProductIds")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.notProductIds)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventProductsQueryFilterInput {
      throw IllegalStateException("Input type used in output position")
    }
}

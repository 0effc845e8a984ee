/*
 * Writes a people sort input as JSON, always including its field and including order only when it
 * is a v0.c_2. Reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventPeopleSortInput_InputAdapter : a_2<Core_EventPeopleSortInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPeopleSortInput) {
      // There is no v0.c_2 check here, so field is written on every call and the object always
      // carries it.
      writer.c("field")
      // The enum's rawValue, via the sort-field enum adapter, is what appears under "field".
      Core_EventPeopleSortFieldEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.field)
      if (value.order is v0.c_2<*>) {
        writer.c("order")
        b_2.e(b_2.b(Core_SortOrderEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.order)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPeopleSortInput {
      throw IllegalStateException("Input type used in output position")
    }
}

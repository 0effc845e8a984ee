/*
 * Writes an event product expression filter whose single field, eventFilterValueIds, is always
 * present. Reading throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventProductExpressionFilterInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object Core_EventProductExpressionFilterInput_InputAdapter : a_2<Core_EventProductExpressionFilterInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventProductExpressionFilterInput) {
      // Unlike the optional fields elsewhere, there is no v0.c_2 check or b_2.e wrapper, so the
      // value goes straight through b_2.d to Core_IdFilter_InputAdapter on every call.
      writer.c("eventFilterValueIds")
      b_2.d(Core_IdFilter_InputAdapter).toJson(writer, customScalarAdapters, value.eventFilterValueIds)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventProductExpressionFilterInput {
      throw IllegalStateException("Input type used in output position")
    }
}

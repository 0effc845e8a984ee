/*
 * Writes AcceptRequestMutation's variables as the single key "id", holding value.id and encoded
 * with b_2.a.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.AcceptRequestMutation
import cc.g_2
import graphql.types.b_2
import graphql.types.c0_2

object AcceptRequestMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: AcceptRequestMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("id")
    b_2.a.toJson(writer, customScalarAdapters, value.id)
  }
}

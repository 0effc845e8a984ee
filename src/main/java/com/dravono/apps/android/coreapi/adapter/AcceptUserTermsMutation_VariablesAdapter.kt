/*
 * Writes AcceptUserTermsMutation's variables as two keys in a fixed order: eventPersonId from
 * value.eventPersonId, then userTerms, encoded by Core_UserTermInput_InputAdapter nested inside
 * b_2.c and b_2.a.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UserTermInput_InputAdapter
import cc.g_2
import graphql.types.b_2
import graphql.types.c0_2

object AcceptUserTermsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    `value`: AcceptUserTermsMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("eventPersonId")
    b_2.a.toJson(writer, customScalarAdapters, value.eventPersonId)
    writer.c("userTerms")
        b_2.a(b_2.c(Core_UserTermInput_InputAdapter)).toJson(writer,
        customScalarAdapters, value.userTerms)
  }
}

/*
 * Writes the mutation's only variable, the key `newPassword`, followed by its value through b_2.a,
 * the adapter the response code uses for String fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.SetPasswordMutation

import graphql.types.b_2
import graphql.types.c0_2

public object SetPasswordMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    value: SetPasswordMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ): Unit {
    writer.c("newPassword")
    b_2.a.toJson(writer, customScalarAdapters, value.newPassword)
  }
}

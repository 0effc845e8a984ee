/*
 * Converts the set-password mutation result, a single required `success` flag read and written
 * with b_2.f, between JSON and SetPasswordMutation.Data.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SetPasswordMutation

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object SetPasswordMutation_ResponseAdapter {
  public object Data : a_2<SetPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SetPasswordMutation.Data {
      // Stays null until a `0` result from H2 assigns it, and a repeated key simply overwrites the
      // earlier value.
      var _success: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _success = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `success` has no null default. A response without it goes to missingField with the field
      // name.
      return SetPasswordMutation.Data(
        success = _success ?: missingField(reader, "success")
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: SetPasswordMutation.Data
    ): Unit {
      // Writes the flag under the same name fromJson matches, so output from toJson reads back to
      // an equal `success`.
      writer.c("success")
      b_2.f.toJson(writer, customScalarAdapters, value.success)
    }
  }
}

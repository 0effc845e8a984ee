/*
 * Writes a Core_UserTermInput for sending and throws IllegalStateException from fromJson.
 * userTermId is written on every call, then accepted only when it is a v0.c_2, so the smallest
 * output carries just the userTermId key.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_UserTermInput_InputAdapter : a_2<Core_UserTermInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_UserTermInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_UserTermInput,
  ) {
    writer.c("userTermId")
    b_2.a.toJson(writer, customScalarAdapters, value.userTermId)
    // accepted goes through b_2.l wrapped in b_2.e, the same chain used for isDisabled and
    // hidePresenceStatus in the adapters above.
    if (value.accepted is v0.c_2) {
        writer.c("accepted")
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.accepted)
      }
  }
}

/*
 * Writes a Core_UpdateUserV2Input and throws IllegalStateException if asked to read one. Unlike
 * the other update inputs here, it has no unconditional key. Each of its five properties is
 * written only when it is a v0.c_2, so an input where none are produces no keys at all.
 * phoneNumber is delegated to Core_PhoneNumberInput_InputAdapter and language to
 * Core_LanguageEnum_ResponseAdapter.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_UpdateUserV2Input_InputAdapter : a_2<Core_UpdateUserV2Input> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_UpdateUserV2Input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_UpdateUserV2Input,
  ) {
    if (value.firstName is v0.c_2) {
        writer.c("firstName")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.firstName)
      }
    if (value.lastName is v0.c_2) {
        writer.c("lastName")
        b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.lastName)
      }
    if (value.phoneNumber is v0.c_2) {
        writer.c("phoneNumber")
        b_2.e(b_2.b(b_2.d(Core_PhoneNumberInput_InputAdapter)))
            .toJson(writer, customScalarAdapters, value.phoneNumber)
      }
    if (value.language is v0.c_2) {
        writer.c("language")
        // language reuses the enum's response adapter on the writing side, wrapped in b_2.b and
        // b_2.e like the nested input above.
        b_2.e(b_2.b(Core_LanguageEnum_ResponseAdapter))
            .toJson(writer, customScalarAdapters, value.language)
      }
    if (value.hidePresenceStatus is v0.c_2) {
        writer.c("hidePresenceStatus")
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.hidePresenceStatus)
      }
  }
}

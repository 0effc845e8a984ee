/*
 * Serializes a Core_CustomFieldTextInput whose language and value are both conditional. Each is
 * written only when it holds a v0.c_2, so an instance with neither produces no entries. language
 * is encoded with Core_LanguageEnum_ResponseAdapter, and fromJson always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_CustomFieldTextInput_InputAdapter : a_2<Core_CustomFieldTextInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldTextInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldTextInput
  ) {
    // language is tested before value, so language comes first when both are written.
    if (value.language is v0.c_2<*>) {
      writer.c("language")
      b_2.e(b_2.b(Core_LanguageEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
    }
    if (value.`value` is v0.c_2<*>) {
      writer.c("value")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.`value`)
    }
  }
}

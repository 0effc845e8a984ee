/*
 * Serializes a Core_CustomFieldTextsInput, writing language and then values, each only when it
 * holds a v0.c_2. language goes through Core_LanguageEnum_ResponseAdapter, and values uses the
 * same b_2 wrapping as the keys and filter lists elsewhere here. fromJson always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_CustomFieldTextsInput_InputAdapter : a_2<Core_CustomFieldTextsInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldTextsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldTextsInput
  ) {
    if (value.language is v0.c_2<*>) {
      writer.c("language")
      b_2.e(b_2.b(Core_LanguageEnum_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
    }
    // An instance with only values set produces just a values entry; no language is inferred.
    if (value.values is v0.c_2<*>) {
      writer.c("values")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.values)
    }
  }
}

/*
 * Serializes a Core_CustomFieldUnionInput: a required definitionId plus optional payloads for
 * choices, text, texts, number and date. definitionId is written first. The five payloads follow
 * in that order, each only when it holds a v0.c_2, and each delegates to its own input adapter in
 * this package. fromJson throws, since the type is write-only.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_CustomFieldUnionInput_InputAdapter : a_2<Core_CustomFieldUnionInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_CustomFieldUnionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_CustomFieldUnionInput
  ) {
    // definitionId has no presence check, so it is written even when all five payloads are
    // skipped.
    writer.c("definitionId")
    b_2.a.toJson(writer, customScalarAdapters, value.definitionId)
    // Nothing here restricts the union to one payload. With choices and date both set, both
    // entries appear, choices first.
    if (value.choices is v0.c_2<*>) {
      writer.c("choices")
      b_2.e(b_2.b(
          b_2.d(Core_CustomFieldChoicesInput_InputAdapter)
        )
      ).toJson(writer, customScalarAdapters, value.choices)
    }
    if (value.text is v0.c_2<*>) {
      writer.c("text")
      b_2.e(b_2.b(
          b_2.d(Core_CustomFieldTextInput_InputAdapter)
        )
      ).toJson(writer, customScalarAdapters, value.text)
    }
    if (value.texts is v0.c_2<*>) {
      writer.c("texts")
      // texts adds one more b_2.a wrap around its adapter than the other payloads do, matching its
      // declared shape.
      b_2.e(b_2.b(b_2.a(
          b_2.d(Core_CustomFieldTextsInput_InputAdapter))
        )
      ).toJson(writer, customScalarAdapters, value.texts)
    }
    if (value.number is v0.c_2<*>) {
      writer.c("number")
      b_2.e(b_2.b(
          b_2.d(Core_CustomFieldNumberInput_InputAdapter)
        )
      ).toJson(writer, customScalarAdapters, value.number)
    }
    if (value.date is v0.c_2<*>) {
      writer.c("date")
      b_2.e(b_2.b(
          b_2.d(Core_CustomFieldDateInput_InputAdapter)
        )
      ).toJson(writer, customScalarAdapters, value.date)
    }
  }
}

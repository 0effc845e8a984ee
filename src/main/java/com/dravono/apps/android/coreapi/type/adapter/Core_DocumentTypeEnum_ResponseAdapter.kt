/*
 * Converts Core_DocumentTypeEnum to and from its raw string. fromJson reads a string and hands it
 * to safeValueOf, and toJson writes the enum's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.c0_2

object Core_DocumentTypeEnum_ResponseAdapter : a_2<Core_DocumentTypeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_DocumentTypeEnum {
    // The !! turns a null string from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return Core_DocumentTypeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_DocumentTypeEnum
  ) {
    writer.value(value.rawValue)
  }
}

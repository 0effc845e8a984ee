/*
 * Reads and writes the people sort-field enum as a string, using safeValueOf on input and rawValue
 * on output.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortFieldEnum
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventPeopleSortFieldEnum_ResponseAdapter : a_2<Core_EventPeopleSortFieldEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPeopleSortFieldEnum {
    // The !! turns a null token into a NullPointerException, so safeValueOf only ever sees a
    // non-null string.
    val rawValue = reader.nextString()!!
    return Core_EventPeopleSortFieldEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPeopleSortFieldEnum) {
    writer.value(value.rawValue)
  }
}

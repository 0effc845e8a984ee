/*
 * Converts the event status enum through its string form, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventStatusEnum_ResponseAdapter : a_2<Core_EventStatusEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventStatusEnum {
    // A null from nextString triggers NullPointerException at the !!, ending the parse here.
    val rawValue = reader.nextString()!!
    return Core_EventStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventStatusEnum) {
    writer.value(value.rawValue)
  }
}

/*
 * Maps Core_ViewModeEnum to and from a single string. The read side passes nextString through
 * safeValueOf, and the write side emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import graphql.types.a_2
import graphql.types.c0_2

object Core_ViewModeEnum_ResponseAdapter : a_2<Core_ViewModeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_ViewModeEnum {
    // The !! turns a null string into a NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_ViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_ViewModeEnum,
  ) {
    writer.value(value.rawValue)
  }
}

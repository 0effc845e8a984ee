/*
 * Maps Core_EventExhibitorListViewModeEnum to and from its raw string. fromJson reads a string
 * into safeValueOf, and toJson writes rawValue back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventExhibitorListViewModeEnum_ResponseAdapter : a_2<Core_EventExhibitorListViewModeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventExhibitorListViewModeEnum {
    // A null string from the reader throws NullPointerException at the !! rather than reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_EventExhibitorListViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventExhibitorListViewModeEnum
  ) {
    writer.value(value.rawValue)
  }
}

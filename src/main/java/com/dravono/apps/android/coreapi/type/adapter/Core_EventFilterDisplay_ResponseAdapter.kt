/*
 * Converts Core_EventFilterDisplay between its raw string form and the enum. Reading uses
 * safeValueOf on the next string, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventFilterDisplay_ResponseAdapter : a_2<Core_EventFilterDisplay> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventFilterDisplay {
    // The !! fails with NullPointerException when the reader yields null.
    val rawValue = reader.nextString()!!
    return Core_EventFilterDisplay.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventFilterDisplay
  ) {
    writer.value(value.rawValue)
  }
}

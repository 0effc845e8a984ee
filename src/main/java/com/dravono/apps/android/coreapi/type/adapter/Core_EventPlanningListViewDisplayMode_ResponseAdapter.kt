/*
 * Maps the planning-list-view display mode enum to and from JSON text: nextString goes through
 * safeValueOf on read, and rawValue is written.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventPlanningListViewDisplayMode_ResponseAdapter : a_2<Core_EventPlanningListViewDisplayMode> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPlanningListViewDisplayMode {
    // A null token throws NullPointerException at the !! before any enum lookup happens.
    val rawValue = reader.nextString()!!
    return Core_EventPlanningListViewDisplayMode.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPlanningListViewDisplayMode) {
    writer.value(value.rawValue)
  }
}

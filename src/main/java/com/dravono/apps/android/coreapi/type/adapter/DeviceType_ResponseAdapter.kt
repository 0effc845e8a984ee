/*
 * Reads a DeviceType from one string via safeValueOf and writes it back as its rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.DeviceType
import graphql.types.a_2
import graphql.types.c0_2

object DeviceType_ResponseAdapter : a_2<DeviceType> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): DeviceType {
    // A null from nextString fails here with NullPointerException because of the !!.
    val rawValue = reader.nextString()!!
    return DeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: DeviceType,
  ) {
    writer.value(value.rawValue)
  }
}

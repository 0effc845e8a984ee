/*
 * Converts Core_UserPresenceStatusEnum to and from its raw string. fromJson reads one string and
 * maps it through safeValueOf, and toJson writes the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import graphql.types.a_2
import graphql.types.c0_2

object Core_UserPresenceStatusEnum_ResponseAdapter : a_2<Core_UserPresenceStatusEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_UserPresenceStatusEnum {
    // The !! throws NullPointerException if nextString returns null, so a null in this position
    // fails instead of being mapped.
    val rawValue = reader.nextString()!!
    return Core_UserPresenceStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_UserPresenceStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Maps Core_EditableCommunityProfileField to and from a raw string. Reading passes the next string
 * through safeValueOf, and writing emits the value's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.c0_2

object Core_EditableCommunityProfileField_ResponseAdapter : a_2<Core_EditableCommunityProfileField> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EditableCommunityProfileField {
    // A null from nextString fails here with NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Core_EditableCommunityProfileField.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EditableCommunityProfileField
  ) {
    writer.value(value.rawValue)
  }
}

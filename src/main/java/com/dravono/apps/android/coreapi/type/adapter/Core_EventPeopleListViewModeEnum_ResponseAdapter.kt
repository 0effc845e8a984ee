/*
 * Maps a people-list-view mode enum to and from a JSON string: reading passes the next string
 * through safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventPeopleListViewModeEnum_ResponseAdapter : a_2<Core_EventPeopleListViewModeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPeopleListViewModeEnum {
    // The !! throws NullPointerException if nextString yields null, so the parse fails before
    // safeValueOf runs.
    val rawValue = reader.nextString()!!
    return Core_EventPeopleListViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPeopleListViewModeEnum) {
    writer.value(value.rawValue)
  }
}

/*
 * Converts the people-list-view sort enum through its string form: nextString feeds safeValueOf on
 * read, and rawValue is written out.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewSort
import graphql.types.a_2
import graphql.types.c0_2

object Core_EventPeopleListViewSort_ResponseAdapter : a_2<Core_EventPeopleListViewSort> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPeopleListViewSort {
    // A null string stops the read here with NullPointerException instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return Core_EventPeopleListViewSort.safeValueOf(rawValue)
  }

  override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPeopleListViewSort) {
    writer.value(value.rawValue)
  }
}

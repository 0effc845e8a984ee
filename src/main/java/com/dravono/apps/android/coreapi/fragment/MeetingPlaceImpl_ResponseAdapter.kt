/*
 * Reads and writes the flat MeetingPlace fragment, which has five scalar fields and no nested
 * objects. fromJson gathers the fields into nullable locals and checks the required ones at the
 * end, and toJson writes them back in list order. MeetingSlot's Place adapter hands its reader
 * here, so the same code also serves the place entries inside slots.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MeetingPlaceImpl_ResponseAdapter {
  object MeetingPlace : a_2<com.dravono.apps.android.coreapi.fragment.MeetingPlace> {
    /**
     * Branch numbers in fromJson follow this order: 0 id, 1 name, 2 group, 3 capacity, 4
     * isVirtual.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "group", "capacity", "isVirtual")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingPlace {
      var _id: String? = null
      var _name: String? = null
      var _group: String? = null
      var _capacity: Int? = null
      var _isVirtual: Boolean? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          // group and capacity use different adapters from id and name, and their locals may stay
          // null; the constructor takes them as they are.
          2 -> _group = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _capacity = b_2.k.fromJson(reader, customScalarAdapters)
          4 -> _isVirtual = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and isVirtual must have been read, or missingField throws. For example, a
      // response holding only id and name fails on isVirtual.
      return com.dravono.apps.android.coreapi.fragment.MeetingPlace(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        group = _group,
        capacity = _capacity,
        isVirtual = _isVirtual ?: missingField(reader, "isVirtual")
      )
    }

    /**
     * writer.c is called for all five names, whether or not group and capacity are null, in the
     * same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingPlace
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("group")
      b_2.i.toJson(writer, customScalarAdapters, value.group)

      writer.c("capacity")
      b_2.k.toJson(writer, customScalarAdapters, value.capacity)

      writer.c("isVirtual")
      b_2.f.toJson(writer, customScalarAdapters, value.isVirtual)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingPlace?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

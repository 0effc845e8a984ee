package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object MeetingSlotImpl_ResponseAdapter {
  object MeetingSlot : a_2<com.dravono.apps.android.coreapi.fragment.MeetingSlot> {
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "places")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingSlot {
      var _id: String? = null
      var _starts: String? = null
      var _ends: String? = null
      var _places: List<com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _starts = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _ends = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _places = b_2.b(b_2.a(b_2.c(Place, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingSlot(
        id = _id,
        starts = _starts,
        ends = _ends,
        places = _places
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingSlot
    ) {
      writer.c("id")
      b_2.i.toJson(writer, customScalarAdapters, value.id)

      writer.c("starts")
      b_2.i.toJson(writer, customScalarAdapters, value.starts)

      writer.c("ends")
      b_2.i.toJson(writer, customScalarAdapters, value.ends)

      writer.c("places")
      b_2.b(b_2.a(b_2.c(Place, true))).toJson(writer, customScalarAdapters, value.places)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingSlot?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object Place : a_2<com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var _meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace? = null
      if (n_2.c(n_2.f("Core_MeetingPlace"), customScalarAdapters.c, ___typename, customScalarAdapters.d, null)) {
        reader.B()
        _meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place(
        __typename = ___typename ?: yb.f_2.a(reader, "__typename"),
        meetingPlace = _meetingPlace
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      if (value.meetingPlace != null) {
        MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
      }
    }
  }
}

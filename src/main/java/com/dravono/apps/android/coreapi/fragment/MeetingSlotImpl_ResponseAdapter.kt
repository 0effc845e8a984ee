/*
 * Converts the MeetingSlot fragment between JSON and its data class. The slot adapter reads id,
 * the two Core_DateTime times and a list of places. Each list entry goes through the Place
 * adapter, which reads __typename and then hands the same reader to MeetingPlace's adapter. All
 * four slot fields are required, and toJson writes them in the order they are listed.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object MeetingSlotImpl_ResponseAdapter {
  object MeetingSlot : a_2<com.dravono.apps.android.coreapi.fragment.MeetingSlot> {
    /**
     * Positions: 0 id, 1 starts, 2 ends, 3 places; each index selects a when branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "starts", "ends", "places")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MeetingSlot {
      var _id: String? = null
      var _starts: ZonedDateTime? = null
      var _ends: ZonedDateTime? = null
      var _places: List<com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place>? = null
    
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // starts and ends share one scalar type, so both look up the same customScalarAdapters
          // entry, which must map Core_DateTime to ZonedDateTime.
          1 -> _starts = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ends = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          // places is built as a List of Place, each element read by the Place adapter below; an
          // empty list passes the check, and only a field that was never read throws.
          3 -> _places = b_2.a(b_2.c(Place, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No check compares starts and ends: a slot whose end comes before its start is built as
      // given.
      return com.dravono.apps.android.coreapi.fragment.MeetingSlot(
        id = _id ?: missingField(reader, "id"),
        starts = _starts ?: missingField(reader, "starts"),
        ends = _ends ?: missingField(reader, "ends"),
        places = _places ?: missingField(reader, "places")
      )
    }

    /**
     * The DateTime adapter is looked up again for each write, from the same customScalarAdapters
     * entry used when reading.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingSlot
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("starts")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.starts)

      writer.c("ends")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.ends)

      writer.c("places")
      b_2.a(b_2.c(Place, true)).toJson(writer, customScalarAdapters, value.places)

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

  /**
   * One place entry: a required __typename, then the MeetingPlace fragment read from the same
   * reader after reader.B(), with no type check.
   */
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
      reader.B()
      val _meetingPlace = MeetingPlaceImpl_ResponseAdapter.MeetingPlace.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place(
        __typename = ___typename ?: missingField(reader, "__typename"),
        meetingPlace = _meetingPlace
      )
    }

    /**
     * MeetingPlace's five fields follow __typename with no writer.c of their own, so they share
     * the place entry.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.MeetingSlot.Place
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MeetingPlaceImpl_ResponseAdapter.MeetingPlace.toJson(writer, customScalarAdapters, value.meetingPlace)
    }
  }
}

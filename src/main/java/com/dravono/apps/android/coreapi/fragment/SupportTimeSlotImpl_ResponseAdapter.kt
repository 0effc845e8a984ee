/*
 * Reads and writes SupportTimeSlot, with id, isOnline and the two date values under fixed names.
 * fromJson gathers values into nullable locals and then requires all four. The date fields take
 * their adapter from customScalarAdapters, so the caller's context decides how a Core_DateTime
 * value becomes a ZonedDateTime.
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

object SupportTimeSlotImpl_ResponseAdapter {
  object SupportTimeSlot : a_2<com.dravono.apps.android.coreapi.fragment.SupportTimeSlot> {
    /**
     * Branches 0–3 in fromJson follow this order, id first and endDate last.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "isOnline", "startDate", "endDate")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.SupportTimeSlot {
      var _id: String? = null
      var _isOnline: Boolean? = null
      var _startDate: ZonedDateTime? = null
      var _endDate: ZonedDateTime? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _isOnline = b_2.f.fromJson(reader, customScalarAdapters)
          // The adapter is fetched from customScalarAdapters for each date field on every call,
          // not held in this object.
          2 -> _startDate = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endDate = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four are required: any key left unseen, for example an object with no endDate, ends in
      // missingField for that name rather than in a default value.
      return com.dravono.apps.android.coreapi.fragment.SupportTimeSlot(
        id = _id ?: missingField(reader, "id"),
        isOnline = _isOnline ?: missingField(reader, "isOnline"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SupportTimeSlot
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("isOnline")
      b_2.f.toJson(writer, customScalarAdapters, value.isOnline)

      writer.c("startDate")
      // Writing looks up the same Core_DateTime adapter as fromJson, so a value that was read is
      // written back through the same conversion.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.startDate)

      writer.c("endDate")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endDate)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.SupportTimeSlot?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

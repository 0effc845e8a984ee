/*
 * Converts an Address to and from JSON one field at a time. fromJson starts every field at null
 * and fills each one whose name the reader matches in RESPONSE_NAMES, so a field missing from the
 * JSON stays null and no field is required. toJson writes the seven names in the same order, each
 * followed by its value. It opens and closes no object of its own, so the names go into whatever
 * object the caller is writing; BaseEventPerson's Address adapter relies on this.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object AddressImpl_ResponseAdapter {
  object Address : a_2<com.dravono.apps.android.coreapi.fragment.Address> {
    /**
     * The position of each name is the index the when in fromJson matches on, so reordering this
     * list without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("street", "city", "type", "zipCode", "state", "country", "place")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Address {
      var _street: String? = null
      var _city: String? = null
      var _type: String? = null
      var _zipCode: String? = null
      var _state: String? = null
      var _country: String? = null
      var _place: String? = null
  
      while (true) {
        // Each pass reads one field and the returned index picks the local to fill; any result
        // outside 0 to 6 ends the loop, and a repeated key overwrites the earlier value.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _street = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _city = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _type = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _zipCode = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _state = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _country = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> _place = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every argument may be null here. For example, {"city":"Oslo"} gives an Address with city
      // "Oslo" and the other six fields null.
      return com.dravono.apps.android.coreapi.fragment.Address(
        street = _street,
        city = _city,
        type = _type,
        zipCode = _zipCode,
        state = _state,
        country = _country,
        place = _place
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Address
    ) {
      // Each name is written whatever its value, so the output always holds all seven keys.
      writer.c("street")
      b_2.i.toJson(writer, customScalarAdapters, value.street)

      writer.c("city")
      b_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.c("type")
      b_2.i.toJson(writer, customScalarAdapters, value.type)

      writer.c("zipCode")
      b_2.i.toJson(writer, customScalarAdapters, value.zipCode)

      writer.c("state")
      b_2.i.toJson(writer, customScalarAdapters, value.state)

      writer.c("country")
      b_2.i.toJson(writer, customScalarAdapters, value.country)

      writer.c("place")
      b_2.i.toJson(writer, customScalarAdapters, value.place)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Address?
    ) {
      // Inside the check, value is smart-cast to Address, so this call picks the non-null override
      // above; without the check it would resolve to this overload again and recurse without end.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

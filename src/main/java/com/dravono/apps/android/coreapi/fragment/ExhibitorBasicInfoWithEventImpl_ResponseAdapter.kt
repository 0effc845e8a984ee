/*
 * Reads and writes ExhibitorBasicInfoWithEvent, which joins an optional withEvent object to the
 * ExhibitorData fields that sit in the same object as __typename. fromJson reads __typename and
 * withEvent, calls B() and then always runs ExhibitorData's adapter over that object; the nested
 * WithEvent adapter does the same with ExhibitorWithEvent. toJson writes the keyed fields first
 * and then the spread fragment's fields, which have no key.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorBasicInfoWithEventImpl_ResponseAdapter {
  object ExhibitorBasicInfoWithEvent : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent> {
    /**
     * Only two names are listed here; ExhibitorData's fields are read by its own adapter after
     * this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent {
      var ___typename: String? = null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent.WithEvent? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // withEvent has no missingField check, so an object without that key gives a null
          // withEvent instead of an error.
          1 -> _withEvent = b_2.b(b_2.c(WithEvent, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike an inline fragment, this read has no type-name test: exhibitorData is required and
      // is read for every object.
      reader.B()
      val _exhibitorData = ExhibitorDataImpl_ResponseAdapter.ExhibitorData.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        withEvent = _withEvent,
        exhibitorData = _exhibitorData
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("withEvent")
      // The withEvent key is written even when the value is null; what is written for null is left
      // to the wrapping adapter.
      b_2.b(b_2.c(WithEvent, true)).toJson(writer, customScalarAdapters, value.withEvent)

      ExhibitorDataImpl_ResponseAdapter.ExhibitorData.toJson(writer, customScalarAdapters, value.exhibitorData)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent?
    ) {
      // The smart cast sends this call to the non-null override, and the JVM name keeps the two
      // overloads apart once nullability is erased.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the object under withEvent: its __typename, and then ExhibitorWithEvent's fields from
   * the same object.
   */
  object WithEvent : a_2<com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent.WithEvent {
      var ___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.B()
      val _exhibitorWithEvent = ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent.WithEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        exhibitorWithEvent = _exhibitorWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorBasicInfoWithEvent.WithEvent
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      ExhibitorWithEventImpl_ResponseAdapter.ExhibitorWithEvent.toJson(writer, customScalarAdapters, value.exhibitorWithEvent)
    }
  }
}

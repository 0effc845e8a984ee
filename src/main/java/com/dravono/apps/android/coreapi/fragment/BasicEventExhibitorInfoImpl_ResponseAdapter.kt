/*
 * Reads and writes an exhibitor's basic info together with an optional event part. The outer
 * adapter reads __typename and withEvent by name, then calls reader.B() and hands the same reader
 * to the BasicExhibitorInfo fragment adapter. WithEvent repeats this pattern with its own typename
 * and the BasicExhibitorWithEvent fragment. toJson writes in the same order: named fields first,
 * then the fragment with no key.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicEventExhibitorInfoImpl_ResponseAdapter {
  object BasicEventExhibitorInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo> {
    /**
     * Branch 0 reads __typename and branch 1 reads withEvent, following the order of this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo {
      var ___typename: String? = null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // A withEvent that never appears leaves _withEvent null, which the data class allows.
          // __typename has no such allowance and goes through missingField.
          1 -> _withEvent = b_2.b(b_2.c(WithEvent, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      // The fragment adapter's result goes straight into the non-null basicExhibitorInfo field.
      // ___typename is checked only later, when the object is built, so a missing typename fails
      // after this read.
      val _basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicExhibitorInfo = _basicExhibitorInfo,
        withEvent = _withEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent, true)).toJson(writer, customScalarAdapters, value.withEvent)

      // The fragment is written last with no key, matching the read order in fromJson.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object WithEvent : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.B() separates the typename loop from the BasicExhibitorWithEvent read, as in the
      // outer adapter.
      reader.B()
      val _basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent(
        __typename = ___typename ?: missingField(reader, "__typename"),
        basicExhibitorWithEvent = _basicExhibitorWithEvent
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo.WithEvent
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
    }
  }
}

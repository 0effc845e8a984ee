/*
 * Reads and writes a BravanoEventView. It reads the __typename field by name, then, after
 * reader.B(), reads the EventView fragment from the same reader. Writing puts the typename first
 * and the fragment after it with no key.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BravanoEventViewImpl_ResponseAdapter {
  object BravanoEventView : a_2<com.dravono.apps.android.coreapi.fragment.BravanoEventView> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BravanoEventView {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is read in the loop, so every EventView field comes from the fragment
      // adapter.
      reader.B()
      val _eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // A missing __typename throws through missingField even when the fragment read succeeded.
      return com.dravono.apps.android.coreapi.fragment.BravanoEventView(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventView = _eventView
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BravanoEventView
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter is called directly, so eventView is written whole without a key.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BravanoEventView?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

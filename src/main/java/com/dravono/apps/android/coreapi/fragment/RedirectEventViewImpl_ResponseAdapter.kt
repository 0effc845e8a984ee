/*
 * Converts RedirectEventView to and from JSON. fromJson reads __typename, redirectUrl and
 * redirectUrlOpenAs in a loop, then reads the EventView fragment from the same object without any
 * type check, and only then enforces the three required scalars. toJson writes the three named
 * fields first and the EventView fields after them, into that same object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_RedirectUrlOpenAsEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object RedirectEventViewImpl_ResponseAdapter {
  object RedirectEventView : a_2<com.dravono.apps.android.coreapi.fragment.RedirectEventView> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "redirectUrl", "redirectUrlOpenAs")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.RedirectEventView {
      var ___typename: String? = null
      var _redirectUrl: String? = null
      var _redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // redirectUrl uses b_2.a like __typename, the adapter these files use for non-null
          // strings, while their nullable strings use b_2.i.
          1 -> _redirectUrl = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _redirectUrlOpenAs = Core_RedirectUrlOpenAsEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type check guards this spread, so every object read here must also satisfy the
      // EventView adapter; eventView is a non-null val, unlike the conditional fragments
      // elsewhere.
      reader.B()
      val _eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

      // Order of failure: an object lacking redirectUrl still runs the EventView adapter before
      // missingField fails for that field.
      return com.dravono.apps.android.coreapi.fragment.RedirectEventView(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventView = _eventView,
        redirectUrl = _redirectUrl ?: missingField(reader, "redirectUrl"),
        redirectUrlOpenAs = _redirectUrlOpenAs ?: missingField(reader, "redirectUrlOpenAs")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.RedirectEventView
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("redirectUrl")
      b_2.a.toJson(writer, customScalarAdapters, value.redirectUrl)

      writer.c("redirectUrlOpenAs")
      Core_RedirectUrlOpenAsEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.redirectUrlOpenAs)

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
      value: com.dravono.apps.android.coreapi.fragment.RedirectEventView?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

/*
 * Reads and writes ChatroomEventView by handling __typename itself and passing everything else to
 * EventViewImpl_ResponseAdapter on the same reader or writer. The loop keeps only index 0, then
 * B() is called and the EventView adapter reads. The __typename check comes last, so missingField
 * fires only after that adapter has run.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ChatroomEventViewImpl_ResponseAdapter {
  object ChatroomEventView : a_2<com.dravono.apps.android.coreapi.fragment.ChatroomEventView> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.ChatroomEventView {
      var __typename: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.B()
      val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.ChatroomEventView(
          __typename = __typename, 
          eventView = eventView
        )
    }

    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.ChatroomEventView,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Follows __typename with no field name of its own, matching how fromJson hands the reader
      // straight to EventView.
      EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
    }
  }
}

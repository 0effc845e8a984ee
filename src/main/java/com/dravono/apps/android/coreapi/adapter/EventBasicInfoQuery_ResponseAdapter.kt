/*
 * Converts the event basic info query response between JSON and the EventBasicInfoQuery models.
 * Data reads the event object through Event, and Event reads __typename and then hands the same
 * reader to the EventBasicInfo fragment adapter, keeping both values in the result. toJson mirrors
 * this by writing __typename and then the fragment fields, which get no key of their own.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.fragment.EventBasicInfoImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventBasicInfoQuery_ResponseAdapter {
  /**
   * @type Data
   */
  object Data : a_2<EventBasicInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventBasicInfoQuery.Data {
      var event: EventBasicInfoQuery.Event? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event = b_2.c(Event, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventBasicInfoQuery.Data(
        event = event ?: missingField(reader, "event"),
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventBasicInfoQuery.Data) {
      writer.c("event")
      b_2.c(Event, true).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @type Event
   */
  object Event : a_2<EventBasicInfoQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventBasicInfoQuery.Event {
      var _fallbackToEventBasicInfoQueryEvent___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Only __typename is matched here, and the loop ends on any other H2 result.
          0 -> _fallbackToEventBasicInfoQueryEvent___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read with no type test, after B is called on the reader.
      reader.B()
      val eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      // This check runs after the fragment adapter has read, so a response lacking __typename
      // fails here only once the fragment read has finished.
      val __typename = _fallbackToEventBasicInfoQueryEvent___typename ?: missingField(reader, "__typename")

      return EventBasicInfoQuery.Event(
        __typename,
        eventBasicInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventBasicInfoQuery.Event) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }
}

/*
 * Converts the EventSlugQuery response between JSON and Kotlin. Data holds one required event, and
 * Event holds a required id and slug. Data.fromJson passes the event object to the Event adapter.
 * Unlike the event in EventPersonQuery_ResponseAdapter, this one is not wrapped by b_2.b and reads
 * no fragment.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventSlugQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventSlugQuery_ResponseAdapter {
  object Data : a_2<EventSlugQuery.Data> {
    /**
     * Position 0 is the only one the branch below accepts, so any other value ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventSlugQuery.Data {
      var event: EventSlugQuery.Event? = null
      // Unlike EventPersonQuery's Data, this loop breaks and builds Data after it, so the
      // missingField check sits outside the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event =
              b_2.c(EventSlugQuery_ResponseAdapter.Event).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // event has no null fallback here. If the key never appeared, it goes to missingField with its
      // name instead of yielding null.
      return EventSlugQuery.Data(
        event = event ?: missingField(reader, "event")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, `value`: EventSlugQuery.Data) {
      writer.c("event")
      b_2.c(EventSlugQuery_ResponseAdapter.Event).toJson(writer, customScalarAdapters,
          value.event)
    }
  }

  object Event : a_2<EventSlugQuery.Event> {
    /**
     * Positions 0 and 1 match the id and slug branches. Swapping the list entries without swapping
     * the branches would swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        EventSlugQuery.Event {
      var id: kotlin.String? = null
      var slug: kotlin.String? = null
      // Keys may arrive in either order, and a repeated id or slug key overwrites the earlier
      // value.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and slug are required. Either one missing is handed to missingField under its own
      // name.
      return EventSlugQuery.Event(
        id = id ?: missingField(reader, "id"),
        slug = slug ?: missingField(reader, "slug")
      )
    }

    /**
     * Writes id before slug, the same order as RESPONSE_NAMES, using the same b_2 adapter for
     * both.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: EventSlugQuery.Event,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}

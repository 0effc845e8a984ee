/*
 * Converts the event AI agent query response between JSON and the EventAiAgentQuery model classes
 * through four nested adapters. Data reads the event object with Event, Event reads id, slug and
 * contents, Contents reads a list of View entries, and View reads __typename and then, when its
 * type test passes, the AiAgentEventView fragment from the same reader. Each fromJson loops over
 * reader.H2 until a result other than a listed branch, then checks its required fields. Each
 * toJson writes keys in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventAiAgentQuery
import com.dravono.apps.android.coreapi.fragment.AiAgentEventView
import com.dravono.apps.android.coreapi.fragment.AiAgentEventViewImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.n_2

object EventAiAgentQuery_ResponseAdapter {
  /**
   * @type Contents
   */
  object Contents : a_2<EventAiAgentQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("views")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventAiAgentQuery.Contents {
      var views: List<EventAiAgentQuery.View>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> views = b_2.a(b_2.c(View, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no views field was seen, views is still null here and falls to missingField with the field
      // name.
      return EventAiAgentQuery.Contents(
        views = views ?: missingField(reader, "views"),
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventAiAgentQuery.Contents) {
      writer.c("views")
      b_2.a(b_2.c(View, true)).toJson(writer, customScalarAdapters, value.views)
    }
  }

  /**
   * @type Data
   */
  object Data : a_2<EventAiAgentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventAiAgentQuery.Data {
      var event: EventAiAgentQuery.Event? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event = b_2.d(Event, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Failure for a missing event comes from missingField, which throws with the field name
      // rather than returning null.
      return EventAiAgentQuery.Data(
        event = event ?: missingField(reader, "event"),
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventAiAgentQuery.Data) {
      writer.c("event")
      b_2.d(Event, false, 1, null).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @type Event
   */
  object Event : a_2<EventAiAgentQuery.Event> {
    /**
     * Branch numbers in fromJson pair with positions in this list: 0 is id, 1 is slug and 2 is
     * contents. Reordering the list without changing the when branches would put values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "contents")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventAiAgentQuery.Event {
      var id: String? = null
      var slug: String? = null
      var contents: EventAiAgentQuery.Contents? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> contents = b_2.d(Contents, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and missingField is reached for the first absent one in
      // argument order. With both slug and contents missing, the error names slug.
      return EventAiAgentQuery.Event(
        id = id ?: missingField(reader, "id"),
        slug = slug ?: missingField(reader, "slug"),
        contents = contents ?: missingField(reader, "contents")
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, each name followed directly by its
     * value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventAiAgentQuery.Event) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
      writer.c("contents")
      b_2.d(Contents, false, 1, null).toJson(writer, customScalarAdapters, value.contents)
    }
  }

  /**
   * @type View
   */
  object View : a_2<EventAiAgentQuery.View> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventAiAgentQuery.View {
      // Holds the fragment result, which stays null when the type test below fails.
      var __typename_1: AiAgentEventView? = null

      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters here, a missing __typename fails through check, which raises
      // IllegalStateException with this message instead of calling missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is only read when the type condition matches
      if (n_2.c(n_2.f("Core_EventAiAgentView"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The type test uses the __typename just read together with the Core_EventAiAgentView
        // name, falseVariables and deferredFragmentIdentifiers, so __typename has to be read
        // before it. B is called on the reader before the fragment adapter reads from it.
        reader.B()
        __typename_1 = AiAgentEventViewImpl_ResponseAdapter.AiAgentEventView.fromJson(reader, customScalarAdapters)
      }

      return EventAiAgentQuery.View(
        __typename = __typename,
        aiAgentEventView = __typename_1
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventAiAgentQuery.View) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written for the fragment. Its fields go to the same writer right after
      // __typename, and nothing is written for it when it is null.
      if (value.aiAgentEventView != null) {
        AiAgentEventViewImpl_ResponseAdapter.AiAgentEventView.toJson(writer, customScalarAdapters, value.aiAgentEventView)
      }
    }
  }
}

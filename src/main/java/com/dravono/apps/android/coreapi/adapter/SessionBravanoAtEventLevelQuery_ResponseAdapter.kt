/*
 * Reads the JSON response of SessionBravanoAtEventLevelQuery into Data, Session, WithEvent and
 * ExhibitorList objects, and writes them back out. Parsing nests one level deeper than in the
 * community-level query: session leads to withEvent, which holds the exhibitor list. Each list
 * item is then parsed a second time by the BasicEventExhibitorInfo fragment adapter. Each fromJson
 * matches keys through selectName against its RESPONSE_NAMES, and each toJson writes the same keys
 * in the same order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBravanoAtEventLevelQuery_ResponseAdapter {

  object Data: Adapter<SessionBravanoAtEventLevelQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "session"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtEventLevelQuery.Data {
      var session: SessionBravanoAtEventLevelQuery.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is known, so the loop ends once selectName returns anything else.
          0 -> session = Adapters.obj(Session).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that never supplied a session value fails here through missingField.
      if (session == null) {
        missingField(reader, "session")
      }
      return SessionBravanoAtEventLevelQuery.Data(
        session = session
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtEventLevelQuery.Data) {
      writer.c("session")
      Adapters.obj(Session).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session: Adapter<SessionBravanoAtEventLevelQuery.Session> {
    val RESPONSE_NAMES: List<String> = listOf(
      "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtEventLevelQuery.Session {
      var withEvent: SessionBravanoAtEventLevelQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // withEvent is typed nullable and has no missingField check after the loop. A response
          // without it still yields a Session, whose withEvent is null.
          0 -> withEvent = Adapters.b(Adapters.obj(WithEvent)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionBravanoAtEventLevelQuery.Session(
        withEvent = withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtEventLevelQuery.Session) {
      writer.c("withEvent")
      // toJson mirrors the wrapper chain used by fromJson, so keep the two in step when the
      // field's type changes.
      Adapters.b(Adapters.obj(WithEvent)).toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent: Adapter<SessionBravanoAtEventLevelQuery.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exhibitorList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtEventLevelQuery.WithEvent {
      var exhibitorList: List<SessionBravanoAtEventLevelQuery.ExhibitorList?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Items use obj with a true flag, unlike the Session and WithEvent objects.
          // ExhibitorList.fromJson is also the one adapter here that rewinds the reader.
          0 -> exhibitorList = Adapters.a(Adapters.b(Adapters.obj(ExhibitorList, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike withEvent, the list is required: a WithEvent whose exhibitorList was never assigned
      // fails through missingField. Single entries in the list may still be null.
      if (exhibitorList == null) {
        missingField(reader, "exhibitorList")
      }
      return SessionBravanoAtEventLevelQuery.WithEvent(
        exhibitorList = exhibitorList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtEventLevelQuery.WithEvent) {
      writer.c("exhibitorList")
      Adapters.a(Adapters.b(Adapters.obj(ExhibitorList, true))).toJson(writer, customScalarAdapters, value.exhibitorList)
    }
  }

  object ExhibitorList: Adapter<SessionBravanoAtEventLevelQuery.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtEventLevelQuery.ExhibitorList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is matched, and the loop ends at the first selectName result other
          // than 0.
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it too
      reader.B()
      // The fragment adapter reads the whole item a second time. Its result is kept next to
      // __typename rather than merged into it.
      val basicEventExhibitorInfo = BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        // A missing __typename fails the item even though the fragment adapter has already run.
        missingField(reader, "__typename")
      }
      return SessionBravanoAtEventLevelQuery.ExhibitorList(
        __typename = __typename,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtEventLevelQuery.ExhibitorList) {
      writer.c("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // No key precedes the fragment's output, so its fields land in the same object as
      // __typename.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }
}

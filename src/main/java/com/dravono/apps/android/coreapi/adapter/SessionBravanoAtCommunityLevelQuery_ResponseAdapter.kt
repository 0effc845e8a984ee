/*
 * Reads the JSON response of SessionBravanoAtCommunityLevelQuery into Data, Session and
 * ExhibitorList objects, and writes them back out. Data hands its session value to Session, and
 * Session hands each list item to ExhibitorList. ExhibitorList then passes the same JSON object on
 * to the BasicExhibitorInfo fragment adapter. Each fromJson loops over selectName against its
 * RESPONSE_NAMES and stops at the first result other than 0, and each toJson writes its keys in
 * the matching order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SessionBravanoAtCommunityLevelQuery_ResponseAdapter {

  object Data: Adapter<SessionBravanoAtCommunityLevelQuery.Data> {
    /**
     * selectName returns a position in this list, so branch 0 in fromJson is tied to "session". A
     * new name needs a new branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "session"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtCommunityLevelQuery.Data {
      var session: SessionBravanoAtCommunityLevelQuery.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> session = Adapters.obj(Session).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the loop ended without assigning session, missingField reports it instead of building
      // Data with a null session.
      if (session == null) {
        missingField(reader, "session")
      }
      return SessionBravanoAtCommunityLevelQuery.Data(
        session = session
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtCommunityLevelQuery.Data) {
      writer.c("session")
      Adapters.obj(Session).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session: Adapter<SessionBravanoAtCommunityLevelQuery.Session> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exhibitorList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtCommunityLevelQuery.Session {
      var exhibitorList: List<SessionBravanoAtCommunityLevelQuery.ExhibitorList?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same wrapper chain, true flag included, appears in toJson, so both directions
          // handle items through identical adapters. Change the two together.
          0 -> exhibitorList = Adapters.a(Adapters.b(Adapters.obj(ExhibitorList, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the list as a whole is required, since its element type allows null entries.
      if (exhibitorList == null) {
        missingField(reader, "exhibitorList")
      }
      return SessionBravanoAtCommunityLevelQuery.Session(
        exhibitorList = exhibitorList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtCommunityLevelQuery.Session) {
      writer.c("exhibitorList")
      Adapters.a(Adapters.b(Adapters.obj(ExhibitorList, true))).toJson(writer, customScalarAdapters, value.exhibitorList)
    }
  }

  object ExhibitorList: Adapter<SessionBravanoAtCommunityLevelQuery.ExhibitorList> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionBravanoAtCommunityLevelQuery.ExhibitorList {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only key matched by name here. Every other key of the item is left
          // for the fragment adapter.
          0 -> __typename = Adapters.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it too
      reader.B()
      // The fragment adapter supplies all the exhibitor fields. This adapter keeps only __typename
      // beside the fragment's result.
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return SessionBravanoAtCommunityLevelQuery.ExhibitorList(
        __typename = __typename,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionBravanoAtCommunityLevelQuery.ExhibitorList) {
      writer.c("__typename")
      Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object straight after __typename, with no key of
      // their own. This matches how fromJson read both from one object.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }
}

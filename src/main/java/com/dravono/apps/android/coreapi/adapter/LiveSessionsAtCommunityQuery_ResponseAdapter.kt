/*
 * Converts the JSON response of LiveSessionsAtCommunityQuery into its Kotlin data classes and
 * back. Parsing goes down from Data to Root, which holds one Sessions object and a list of
 * Advertisement; Sessions holds a list of Node. Node and Advertisement each read only __typename,
 * rewind the reader and hand the whole object to a fragment adapter, so they are wrapped with
 * obj(true) to buffer the object for that rewind. Each toJson writes the same names back in a
 * fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.LiveSessionsAtCommunityQuery
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithCommunityImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LiveSessionsAtCommunityQuery_ResponseAdapter {
  object Data : Adapter<LiveSessionsAtCommunityQuery.Data> {

    /**
     * Fields are matched by name, so their order in the JSON does not matter; the loop ends once
     * selectName gives a value outside the branches, and a root that was never seen stays null and
     * is reported through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtCommunityQuery.Data {
      var _root: LiveSessionsAtCommunityQuery.Root? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _root = Root.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return LiveSessionsAtCommunityQuery.Data(
        root = _root ?: missingField(reader, "root")
      )
    }

    /**
     * Writes only the name and value pair; the surrounding braces come from the caller or from the
     * obj() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtCommunityQuery.Data) {
      writer.name("root")
      Root.obj().toJson(writer, customScalarAdapters, value.root)
    }

    /**
     * The position of each name is the index the when branches test, so a new name needs a branch
     * with its matching index.
     */
    val RESPONSE_NAMES = listOf("root")
  }

  object Root : Adapter<LiveSessionsAtCommunityQuery.Root> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtCommunityQuery.Root {
      var _sessions: LiveSessionsAtCommunityQuery.Sessions? = null
      var _advertisements: List<LiveSessionsAtCommunityQuery.Advertisement>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sessions = Sessions.obj().fromJson(reader, customScalarAdapters)
          // Buffered because Advertisement.fromJson rewinds the reader; if the key appears twice,
          // the later list replaces the earlier one, since each branch is a plain assignment.
          1 -> _advertisements = Advertisement.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both keys are required: an object with sessions but no advertisements fails here, even
      // though sessions was parsed.
      return LiveSessionsAtCommunityQuery.Root(
        sessions = _sessions ?: missingField(reader, "sessions"),
        advertisements = _advertisements ?: missingField(reader, "advertisements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtCommunityQuery.Root) {
      writer.name("sessions")
      Sessions.obj().toJson(writer, customScalarAdapters, value.sessions)

      writer.name("advertisements")
      Advertisement.obj(true).list().toJson(writer, customScalarAdapters, value.advertisements)
    }

    val RESPONSE_NAMES = listOf("sessions", "advertisements")
  }

  object Sessions : Adapter<LiveSessionsAtCommunityQuery.Sessions> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtCommunityQuery.Sessions {
      var _nodes: List<LiveSessionsAtCommunityQuery.Node>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered so that Node.fromJson can rewind within it; for example, a
          // nodes array of three objects yields three Node values in the same order.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return LiveSessionsAtCommunityQuery.Sessions(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtCommunityQuery.Sessions) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES = listOf("nodes")
  }

  object Node : Adapter<LiveSessionsAtCommunityQuery.Node> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtCommunityQuery.Node {
      var ___typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, the fragment adapter sees every key of this object, __typename
      // included; this depends on the buffering that obj(true) in Sessions asks for.
      val _sessionBasicInfoWithCommunity = SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.fromJson(reader, customScalarAdapters)

      // __typename stays required even though the fragment has already read the object, so a
      // missing key fails only after the fragment is parsed.
      return LiveSessionsAtCommunityQuery.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithCommunity = _sessionBasicInfoWithCommunity
      )
    }

    /**
     * No nested object is opened for the fragment: its fields are written next to __typename in
     * the same JSON object, mirroring how fromJson read both from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtCommunityQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SessionBasicInfoWithCommunityImpl_ResponseAdapter.SessionBasicInfoWithCommunity.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithCommunity)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Advertisement : Adapter<LiveSessionsAtCommunityQuery.Advertisement> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtCommunityQuery.Advertisement {
      var ___typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Same rewind pattern as Node, here relying on the buffering from obj(true) in Root.
      val _eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)

      return LiveSessionsAtCommunityQuery.Advertisement(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventAdvertisementFragment = _eventAdvertisementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtCommunityQuery.Advertisement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}

/*
 * Reads and writes the JSON response of LiveSessionsAtEventQuery, with the same shape as the
 * community variant but with SessionBasicInfoWithEvent as the fragment for each session node. Data
 * holds Root; Root holds Sessions and a list of Advertisement; Sessions holds a list of Node. The
 * two element types share one technique: they pick out __typename, rewind, and let a fragment
 * adapter parse the same object. This is why they are always reached through obj(true), which
 * buffers each element for the rewind.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.LiveSessionsAtEventQuery
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object LiveSessionsAtEventQuery_ResponseAdapter {
  object Data : Adapter<LiveSessionsAtEventQuery.Data> {

    /**
     * Loops over the keys of the object, keeping the value whose name matches index 0 and stopping
     * at any other result; if root never arrives, missingField is called with the reader for
     * context.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtEventQuery.Data {
      var _root: LiveSessionsAtEventQuery.Root? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _root = Root.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return LiveSessionsAtEventQuery.Data(
        root = _root ?: missingField(reader, "root")
      )
    }

    /**
     * Only the field is written here; opening and closing the object is left to whatever wraps
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtEventQuery.Data) {
      writer.name("root")
      Root.obj().toJson(writer, customScalarAdapters, value.root)
    }

    val RESPONSE_NAMES = listOf("root")
  }

  object Root : Adapter<LiveSessionsAtEventQuery.Root> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtEventQuery.Root {
      var _sessions: LiveSessionsAtEventQuery.Sessions? = null
      var _advertisements: List<LiveSessionsAtEventQuery.Advertisement>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sessions = Sessions.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each advertisement so that Advertisement.fromJson can rewind it;
          // obj() for sessions needs no buffering, because Sessions never rewinds.
          1 -> _advertisements = Advertisement.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each required key is checked separately, so the error names whichever of sessions or
      // advertisements was absent.
      return LiveSessionsAtEventQuery.Root(
        sessions = _sessions ?: missingField(reader, "sessions"),
        advertisements = _advertisements ?: missingField(reader, "advertisements")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtEventQuery.Root) {
      writer.name("sessions")
      Sessions.obj().toJson(writer, customScalarAdapters, value.sessions)

      writer.name("advertisements")
      Advertisement.obj(true).list().toJson(writer, customScalarAdapters, value.advertisements)
    }

    /**
     * Index 0 is sessions and index 1 is advertisements, matching the when branches above;
     * reordering this list without changing the branches would swap the fields.
     */
    val RESPONSE_NAMES = listOf("sessions", "advertisements")
  }

  object Sessions : Adapter<LiveSessionsAtEventQuery.Sessions> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtEventQuery.Sessions {
      var _nodes: List<LiveSessionsAtEventQuery.Node>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A list of five session objects becomes five Node values in the same order, each parsed
          // from its own buffered copy.
          0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return LiveSessionsAtEventQuery.Sessions(
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtEventQuery.Sessions) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES = listOf("nodes")
  }

  object Node : Adapter<LiveSessionsAtEventQuery.Node> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtEventQuery.Node {
      var ___typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // The rewind puts the reader back at the start of this node, so the fragment parses every
      // key, __typename included; without the buffering from obj(true) in Sessions there would be
      // nothing to rewind to.
      val _sessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment has already been parsed, so a node lacking it
      // fails at this point.
      return LiveSessionsAtEventQuery.Node(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sessionBasicInfoWithEvent = _sessionBasicInfoWithEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtEventQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go straight after __typename inside the same object, flattening the node
      // back into the single object that fromJson read.
      SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  object Advertisement : Adapter<LiveSessionsAtEventQuery.Advertisement> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveSessionsAtEventQuery.Advertisement {
      var ___typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Parses the advertisement fragment from the start of this object, using the buffering from
      // obj(true) in Root.
      val _eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)

      return LiveSessionsAtEventQuery.Advertisement(
        __typename = ___typename ?: missingField(reader, "__typename"),
        eventAdvertisementFragment = _eventAdvertisementFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveSessionsAtEventQuery.Advertisement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}

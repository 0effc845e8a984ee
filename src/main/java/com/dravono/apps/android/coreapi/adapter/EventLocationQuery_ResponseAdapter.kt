/*
 * Converts the JSON response of EventLocationQuery to its Kotlin model and back. Data holds one
 * event, the event holds its id and a locations object, and locations holds a list of Node. Each
 * adapter reads its own keys with selectName and hands nested values to the adapter below. Node
 * reads its object twice, first for __typename and then, after a rewind, through the location
 * fragment adapter, so Locations wraps it with obj(true) to buffer each element.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.EventLocationQuery
import com.dravono.apps.android.coreapi.fragment.LocationFragmentImpl_ResponseAdapter

object EventLocationQuery_ResponseAdapter {
  object Data : Adapter<EventLocationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventLocationQuery.Data {
      var event: EventLocationQuery.Event? = null
      while (true) {
        // The loop ends when selectName returns -1 at the end of the object's names.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Event.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so event is non-null past this check and no partial Data is built.
      if (event == null) {
        missingField(reader, "event")
      }
      return EventLocationQuery.Data(
          event = event
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventLocationQuery.Data,
    ) {
      writer.name("event")
      Event.obj().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<EventLocationQuery.Event> {
    /**
     * Positions 0 and 1 match the when branches in fromJson; reordering this list without changing
     * the branches would send each value to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "locations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventLocationQuery.Event {
      var id: String? = null
      var locations: EventLocationQuery.Locations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> locations = Locations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the loop, so id and locations may arrive in either order; a missing
      // id is reported before a missing locations.
      if (id == null) {
        missingField(reader, "id")
      }
      if (locations == null) {
        missingField(reader, "locations")
      }
      return EventLocationQuery.Event(
          id = id,
          locations = locations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventLocationQuery.Event,
    ) {
      writer.name("id")
      // Fields are written in the fixed order id, then locations, whatever order they were read
      // in.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("locations")
      Locations.obj().toJson(writer, customScalarAdapters, value.locations)
    }
  }

  object Locations : Adapter<EventLocationQuery.Locations> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventLocationQuery.Locations {
      var nodes: List<EventLocationQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so that Node.fromJson can rewind it for the
          // fragment pass.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      return EventLocationQuery.Locations(
          nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventLocationQuery.Locations,
    ) {
      writer.name("nodes")
      Node.obj(true).list().toJson(writer, customScalarAdapters,
          value.nodes)
    }
  }

  object Node : Adapter<EventLocationQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EventLocationQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // LocationFragment reads the rewound object from its first key, so it sees the same object
      // the loop above went through.
      val locationFragment = LocationFragmentImpl_ResponseAdapter.LocationFragment.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment pass, so the fragment adapter runs even when __typename
      // is absent.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return EventLocationQuery.Node(
          __typename = __typename,
          locationFragment = locationFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EventLocationQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename, with no name of its
      // own.
      LocationFragmentImpl_ResponseAdapter.LocationFragment.toJson(writer, customScalarAdapters,
          value.locationFragment)
    }
  }
}

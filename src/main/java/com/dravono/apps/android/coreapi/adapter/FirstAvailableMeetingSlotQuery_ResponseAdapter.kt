/*
 * Converts the JSON response of FirstAvailableMeetingSlotQuery into its Kotlin model and back,
 * with one adapter object per nesting level. Data reads event, Event reads the optional
 * availableMeetingSlots, AvailableMeetingSlots reads a list of Node plus totalCount, and each Node
 * passes its whole JSON object to the MeetingSlot fragment adapter. Parsing walks top-down through
 * these adapters on one shared reader. Writing emits the same field names in the same nesting.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.FirstAvailableMeetingSlotQuery
import com.dravono.apps.android.coreapi.fragment.MeetingSlotImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FirstAvailableMeetingSlotQuery_ResponseAdapter {
    object Data : Adapter<FirstAvailableMeetingSlotQuery.Data> {
        /**
         * Field names matched by selectName; a name's position in this list is the index that the
         * when branches test.
         */
        val RESPONSE_NAMES: List<String> = listOf("event")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Data {
          var _event: FirstAvailableMeetingSlotQuery.Event? = null
          // Reads fields until selectName returns an index outside the list, then builds the
          // model. Because event is required, a response without it fails in missingField rather
          // than yielding null.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _event = Event.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return FirstAvailableMeetingSlotQuery.Data(
            event = _event ?: missingField(reader, "event")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstAvailableMeetingSlotQuery.Data) {
          writer.name("event")
          Event.obj().toJson(writer, customScalarAdapters, value.event)
        }
    }

    object Event : Adapter<FirstAvailableMeetingSlotQuery.Event> {
        val RESPONSE_NAMES: List<String> = listOf("availableMeetingSlots")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Event {
          var _availableMeetingSlots: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Through nullable, a JSON null here becomes a null availableMeetingSlots rather
              // than an error. The field may also be absent, since no missingField check follows.
              0 -> _availableMeetingSlots = AvailableMeetingSlots.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return FirstAvailableMeetingSlotQuery.Event(
            availableMeetingSlots = _availableMeetingSlots
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstAvailableMeetingSlotQuery.Event) {
          writer.name("availableMeetingSlots")
          AvailableMeetingSlots.obj().nullable().toJson(writer, customScalarAdapters, value.availableMeetingSlots)
        }
    }

    object AvailableMeetingSlots : Adapter<FirstAvailableMeetingSlotQuery.AvailableMeetingSlots> {
        val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.AvailableMeetingSlots {
          var _nodes: List<FirstAvailableMeetingSlotQuery.Node>? = null
          var _totalCount: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers each node object so that Node.fromJson can rewind it. list reads
              // a JSON array, so an empty array gives an empty list, not a missing field.
              0 -> _nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
              1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both fields are required: nodes and totalCount each fail through missingField if they
          // are absent.
          return FirstAvailableMeetingSlotQuery.AvailableMeetingSlots(
            nodes = _nodes ?: missingField(reader, "nodes"),
            totalCount = _totalCount ?: missingField(reader, "totalCount")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots) {
          writer.name("nodes")
          Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
          writer.name("totalCount")
          IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    object Node : Adapter<FirstAvailableMeetingSlotQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        /**
         * This first pass reads only __typename, and the loop stops at the first index outside
         * RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstAvailableMeetingSlotQuery.Node {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter reads the same object from the start.
          reader.rewind()
          // The fragment adapter parses the node's full field set into meetingSlot. __typename is
          // checked only after that parse, so a node lacking it fails once the fragment has been
          // read.
          val meetingSlot = MeetingSlotImpl_ResponseAdapter.MeetingSlot.fromJson(reader, customScalarAdapters)
          return FirstAvailableMeetingSlotQuery.Node(
            __typename = __typename ?: missingField(reader, "__typename"),
            meetingSlot = meetingSlot
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstAvailableMeetingSlotQuery.Node) {
          // Writes __typename and then lets the fragment adapter add its fields into the same JSON
          // object with no wrapping name. This mirrors the flat shape that is read above.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          MeetingSlotImpl_ResponseAdapter.MeetingSlot.toJson(writer, customScalarAdapters, value.meetingSlot)
        }
    }
}

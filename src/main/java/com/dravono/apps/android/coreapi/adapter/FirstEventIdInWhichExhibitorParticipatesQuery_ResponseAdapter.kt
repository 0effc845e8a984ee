/*
 * Converts the JSON response of FirstEventIdInWhichExhibitorParticipatesQuery into its Kotlin
 * model and back. Data holds an optional exhibitor and Exhibitor holds an optional events object.
 * Events reads __typename and then rewinds, so that OnCore_EventsConnection can read the same
 * object for its list of nodes, each Node holding an id. All adapters share one reader when
 * parsing. Writing emits the same names and flattens the inline-fragment fields into the events
 * object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.FirstEventIdInWhichExhibitorParticipatesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FirstEventIdInWhichExhibitorParticipatesQuery_ResponseAdapter {
    object Data : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Data> {
        /**
         * The order of RESPONSE_NAMES defines the index that selectName returns, so branch 0 here
         * means exhibitor.
         */
        val RESPONSE_NAMES: List<String> = listOf("exhibitor")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Data {
          var _exhibitor: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // exhibitor may be JSON null or absent; in either case the model gets null, since no
              // missingField check follows.
              0 -> _exhibitor = Exhibitor.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return FirstEventIdInWhichExhibitorParticipatesQuery.Data(
            exhibitor = _exhibitor
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstEventIdInWhichExhibitorParticipatesQuery.Data) {
          writer.name("exhibitor")
          Exhibitor.obj().nullable().toJson(writer, customScalarAdapters, value.exhibitor)
        }
    }

    object Exhibitor : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor> {
        val RESPONSE_NAMES: List<String> = listOf("events")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor {
          var _events: FirstEventIdInWhichExhibitorParticipatesQuery.Events? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the events object so that Events.fromJson can rewind and reparse
              // it. nullable lets the whole events value be null.
              0 -> _events = Events.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor(
            events = _events
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstEventIdInWhichExhibitorParticipatesQuery.Exhibitor) {
          writer.name("events")
          Events.obj(true).nullable().toJson(writer, customScalarAdapters, value.events)
        }
    }

    object Events : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Events> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Events {
          // __typename is the only name read on this pass; the loop ends at the first index
          // outside RESPONSE_NAMES.
          var __typename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the inline fragment adapter reads the same object from the start.
          reader.rewind()
          // Called directly rather than through nullable, so every non-null events object is
          // parsed as the connection and must contain nodes.
          val onCore_EventsConnection = OnCore_EventsConnection.fromJson(reader, customScalarAdapters)
          // __typename is required. Without it, missingField fails even though the connection
          // fields have already been read.
          return FirstEventIdInWhichExhibitorParticipatesQuery.Events(
            __typename = __typename ?: missingField(reader, "__typename"),
            onCore_EventsConnection = onCore_EventsConnection
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstEventIdInWhichExhibitorParticipatesQuery.Events) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // The connection's fields are written straight after __typename into the same object, so
          // the output keeps one flat events object.
          OnCore_EventsConnection.toJson(writer, customScalarAdapters, value.onCore_EventsConnection)
        }
    }

    object OnCore_EventsConnection : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection> {
        val RESPONSE_NAMES: List<String> = listOf("nodes")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection {
          var _nodes: List<FirstEventIdInWhichExhibitorParticipatesQuery.Node>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Node is read without buffering and never rewinds. An empty nodes array yields an
              // empty list.
              0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // nodes is required, so a connection without it fails through missingField.
          return FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection(
            nodes = _nodes ?: missingField(reader, "nodes")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstEventIdInWhichExhibitorParticipatesQuery.OnCore_EventsConnection) {
          writer.name("nodes")
          Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object Node : Adapter<FirstEventIdInWhichExhibitorParticipatesQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstEventIdInWhichExhibitorParticipatesQuery.Node {
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id is required, so a node without it fails through missingField; each parsed node
          // therefore carries a non-null id.
          return FirstEventIdInWhichExhibitorParticipatesQuery.Node(
            id = _id ?: missingField(reader, "id")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FirstEventIdInWhichExhibitorParticipatesQuery.Node) {
          // Writing mirrors reading: one id name and its string value per node.
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}

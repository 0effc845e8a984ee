/*
 * Converts the Connection fragment between JSON and its Kotlin model, using one adapter object per
 * nested type. Connection's adapter reads keys in any order into locals and passes event,
 * community and eventsForQualification to the Event, Community and EventsForQualification
 * adapters; EventsForQualification passes each list entry to Node. Node reads __typename, rewinds
 * the reader and lets EventBasicInfoImpl_ResponseAdapter read the same JSON object again, so a
 * node's fragment fields sit beside __typename rather than under a key. Writing follows the same
 * chain in a fixed key order, and the adapters keep no state between calls.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import java.time.ZonedDateTime

object ConnectionImpl_ResponseAdapter {
   object Connection: Adapter<com.dravono.apps.android.coreapi.fragment.Connection> {
      /**
       * Position in this list is the index selectName returns, so the when branches below must
       * keep the same order; moving a name without renumbering its branch would store a value in
       * the wrong field.
       */
      val RESPONSE_NAMES: List<String> = listOf("note", "createdAt", "event", "community", "isScanned", "rating", "eventsForQualification")
   
      /**
       * Each field starts as null and is set when its key appears, so keys may come in any order
       * and a repeated key keeps its last value. Any selectName result outside 0 to 6 ends the
       * loop. Only note and eventsForQualification are required, and missingField throws if either
       * is still null. For example {"note":"hi","eventsForQualification":{"nodes":null}} yields
       * note "hi", nodes null and every other field null.
       */
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection {
         var _note: String? = null
         var _createdAt: ZonedDateTime? = null
         var _event: com.dravono.apps.android.coreapi.fragment.Connection.Event? = null
         var _community: com.dravono.apps.android.coreapi.fragment.Connection.Community? = null
         var _isScanned: Boolean? = null
         var _rating: Double? = null
         var _eventsForQualification: com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _note = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               // The DateTime value goes through whichever adapter customScalarAdapters holds for
               // Core_DateTime.type, so that mapping must be present and must produce a
               // ZonedDateTime; a JSON null stays null through the nullable wrapper.
               1 -> _createdAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters) as ZonedDateTime?
               2 -> _event = Adapters.nullable(Adapters.obj(Event)).fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.fragment.Connection.Event?
               3 -> _community = Adapters.nullable(Adapters.obj(Community)).fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.fragment.Connection.Community?
               4 -> _isScanned = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
               5 -> _rating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
               // Unlike event and community this is not wrapped in nullable, since the field is
               // required; the cast to a nullable type only lets the missing-key check below treat
               // an absent key as null.
               6 -> _eventsForQualification = Adapters.obj(EventsForQualification).fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification?
               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.Connection(
            note = _note ?: missingField(reader, "note"),
            createdAt = _createdAt,
            event = _event,
            community = _community,
            isScanned = _isScanned,
            rating = _rating,
            eventsForQualification = _eventsForQualification ?: missingField(reader, "eventsForQualification")
         )
      }
   
      /**
       * Writes names and values only, with no begin or end of object, so the caller must already
       * have opened the object. Keys go out in RESPONSE_NAMES order, through the same nullable
       * wrappers that fromJson reads with.
       */
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.Connection
      ) {
         writer.name("note")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.note)
         writer.name("createdAt")
         Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.createdAt)
         writer.name("event")
         Adapters.nullable(Adapters.obj(Event)).toJson(writer, customScalarAdapters, value.event)
         writer.name("community")
         Adapters.nullable(Adapters.obj(Community)).toJson(writer, customScalarAdapters, value.community)
         writer.name("isScanned")
         Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isScanned)
         writer.name("rating")
         Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
         writer.name("eventsForQualification")
         Adapters.obj(EventsForQualification).toJson(writer, customScalarAdapters, value.eventsForQualification)
      }
   }
   
   /**
    * Handles an event's id and title; both strings are required, so a missing key makes
    * missingField throw.
    */
   object Event: Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Event> {
      val RESPONSE_NAMES: List<String> = listOf("id", "title")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection.Event {
         var _id: String? = null
         var _title: String? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.Connection.Event(
            id = _id ?: missingField(reader, "id"),
            title = _title ?: missingField(reader, "title")
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.Connection.Event
      ) {
         writer.name("id")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("title")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      }
   }
   
   /**
    * Same shape as Event, but for a community's id and name, both required.
    */
   object Community: Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Community> {
      val RESPONSE_NAMES: List<String> = listOf("id", "name")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection.Community {
         var _id: String? = null
         var _name: String? = null
         while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
               0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return com.dravono.apps.android.coreapi.fragment.Connection.Community(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name")
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.Connection.Community
      ) {
         writer.name("id")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("name")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      }
   }
   
   /**
    * Handles the object that carries the nodes list; an absent nodes key leaves the list null
    * rather than failing, because nodes is optional here.
    */
   object EventsForQualification: Adapter<com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification> {
      val RESPONSE_NAMES: List<String> = listOf("nodes")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
              com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification {
         var _nodes: List<com.dravono.apps.android.coreapi.fragment.Connection.Node?>? = null
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            // The outer nullable lets the whole list be null, list reads each entry, and the inner
            // nullable lets single entries be null, so [null, {...}] gives a two-element list
            // whose first entry is null. In this file true is passed to obj only with Node, the
            // one adapter whose fromJson calls rewind.
            _nodes =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node, true)))).fromJson(reader, customScalarAdapters) as
                            List<com.dravono.apps.android.coreapi.fragment.Connection.Node?>?
         }
         return com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification(
            nodes = _nodes
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.Connection.EventsForQualification
      ) {
         writer.name("nodes")
         Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)
      }
   }
   
   /**
    * Reads one list entry: a node's __typename plus the EventBasicInfo fragment fields stored flat
    * in the same JSON object.
    */
   object Node: Adapter<com.dravono.apps.android.coreapi.fragment.Connection.Node> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Connection.Node {
         var __typename: String? = null
         // Only __typename is selected here; the loop stops at the first result that is not 0.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
         }
         // Rewinding returns the reader to the start of this object so the EventBasicInfo adapter
         // sees every field, including ones the loop above passed over; without it that adapter
         // would start where this loop stopped.
         reader.rewind()
         val eventBasicInfo: EventBasicInfo =
                 EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.Connection.Node(
            __typename = __typename ?: missingField(reader, "__typename"),
            eventBasicInfo = eventBasicInfo
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.Connection.Node
      ) {
         // __typename and the fragment's fields go into the same object, the flat layout that
         // fromJson expects when it rewinds.
         writer.name("__typename")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer,
                 customScalarAdapters, value.eventBasicInfo)
      }
   }
}

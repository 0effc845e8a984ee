/*
 * Reads and writes the event query's JSON response in three nested levels: Data holds a required
 * event, Event holds a nullable eventPerson, and EventPerson holds a __typename string plus the
 * shared EventPersonBasicInfo fragment. Each fromJson scans names with selectName against its
 * RESPONSE_NAMES, keeps the value at index 0 and leaves the loop on any other result. EventPerson
 * rewinds the reader to parse the fragment from the same object, so Event wraps it with the true
 * argument.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtEventQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object EventPersonBasicInfoAtEventQuery_ResponseAdapter {

  object Data : Adapter<EventPersonBasicInfoAtEventQuery.Data> {
    val RESPONSE_NAMES = listOf("event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtEventQuery.Data {
      var event: EventPersonBasicInfoAtEventQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> event = Adapters.obj(Event).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike community in the community query, event is required: if the loop never reads it,
      // missingField is called with the reader and the name event.
      return EventPersonBasicInfoAtEventQuery.Data(event ?: missingField(reader, "event"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtEventQuery.Data) {
      writer.name("event")
      Adapters.obj(Event).toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Event : Adapter<EventPersonBasicInfoAtEventQuery.Event> {
    val RESPONSE_NAMES = listOf("eventPerson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtEventQuery.Event {
      var eventPerson: EventPersonBasicInfoAtEventQuery.EventPerson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // eventPerson may be null; the true argument pairs with the rewind in
          // EventPerson.fromJson, while Data's obj(Event) leaves it out.
          0 -> eventPerson = Adapters.nullable(Adapters.obj(EventPerson, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventPersonBasicInfoAtEventQuery.Event(eventPerson)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtEventQuery.Event) {
      writer.name("eventPerson")
      Adapters.nullable(Adapters.obj(EventPerson, true)).toJson(writer, customScalarAdapters, value.eventPerson)
    }
  }

  object EventPerson : Adapter<EventPersonBasicInfoAtEventQuery.EventPerson> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtEventQuery.EventPerson {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter parses the fields of this same object, so __typename
      // and the fragment fields come from one JSON object.
      val fragment0 = EventPersonBasicInfoImpl_ResponseAdapter.EventPersonBasicInfo.fromJson(reader, customScalarAdapters)
      // An object with fragment fields but no __typename still reaches the fragment parse above
      // before its null __typename is handed to missingField.
      return EventPersonBasicInfoAtEventQuery.EventPerson(__typename ?: missingField(reader, "__typename"), fragment0)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtEventQuery.EventPerson) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written for the fragment; its fields are written beside __typename at
      // the same level.
      EventPersonBasicInfoImpl_ResponseAdapter.EventPersonBasicInfo.toJson(writer, customScalarAdapters, value.eventPersonBasicInfo)
    }
  }
}

/*
 * Converts the JSON of a BaseRequest fragment into its data class and back, using one nested
 * adapter per object field. BaseRequest.fromJson reads keys in any order and passes each nested
 * object to Community, Event or EventPerson. It checks required fields only after the object is
 * done. EventPerson reads its object twice, first for __typename and then, after a rewind, for the
 * BasicEventPersonInfo fragment, so its reader must be buffered. Each toJson writes fields in
 * RESPONSE_NAMES order through the same adapters.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.ZonedDateTime

object BaseRequestImpl_ResponseAdapter {
  object BaseRequest : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest> {
    /**
     * selectName matches keys against this list, so each index in the when below must equal the
     * position of its name here; reordering one without the other mixes up fields.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "community",
      "event",
      "eventPerson",
      "message",
      "date",
      "seen",
      "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest {
      // Each field starts null so that a key missing from the JSON can be told apart from one that
      // was read; a key seen twice keeps its last value.
      var id: String? = null
      var community: com.dravono.apps.android.coreapi.fragment.BaseRequest.Community? = null
      var event: com.dravono.apps.android.coreapi.fragment.BaseRequest.Event? = null
      var eventPerson: com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson? = null
      var message: String? = null
      var date: ZonedDateTime? = null
      var seen: Boolean? = null
      var status: Core_RequestStatus? = null

      // Loops once per recognised key, in whatever order the server sends them; any result of
      // selectName other than 0 to 7 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> community = Community.obj().fromJson(reader, customScalarAdapters)
          // Event is the only object here that may be JSON null; nullable() turns that into a
          // Kotlin null instead of an error.
          2 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the eventPerson object so that EventPerson.fromJson can rewind and
          // read it a second time.
          3 -> eventPerson = EventPerson.obj(true).fromJson(reader, customScalarAdapters)
          4 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The date arrives as a custom scalar, so a ZonedDateTime adapter must be registered for
          // Core_DateTime.type on customScalarAdapters.
          5 -> date = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> seen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> status = Core_RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields that are still null fail through missingField, which names the field.
      // Event and message may stay null, whether sent as null or left out. For example, JSON
      // lacking seen fails even if every other key is present.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest(
        id = id ?: missingField(reader, "id"),
        community = community ?: missingField(reader, "community"),
        event = event,
        eventPerson = eventPerson ?: missingField(reader, "eventPerson"),
        message = message,
        date = date ?: missingField(reader, "date"),
        seen = seen ?: missingField(reader, "seen"),
        status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes only name and value pairs; the enclosing braces come from the caller, such as the
     * obj() wrappers around nested adapters. The wrappers match fromJson field by field, so a
     * written object reads back the same.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("community")
      Community.obj().toJson(writer, customScalarAdapters,
          `value`.community)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, `value`.event)
      writer.name("eventPerson")
      EventPerson.obj(true).toJson(writer, customScalarAdapters,
          `value`.eventPerson)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.message)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer,
          customScalarAdapters, `value`.date)
      writer.name("seen")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.seen)
      writer.name("status")
      Core_RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, `value`.status)
    }
  }

  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.Community> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.Community {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A community object lacking id fails here rather than yielding a Community without one.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.Community(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.Community,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    }
  }

  object Event : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.Event> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.Event {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only reached for a non-null event, because the nullable() wrapper handles JSON null first;
      // id is still required.
      return com.dravono.apps.android.coreapi.fragment.BaseRequest.Event(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.Event,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
    }
  }

  object EventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson>
      {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // Parses the rewound object as the BasicEventPersonInfo fragment, so the fragment sees every
      // key, including those the first pass did not match.
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson(
        __typename = __typename ?: missingField(reader, "__typename"),
          basicEventPersonInfo = basicEventPersonInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseRequest.EventPerson,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
      // Writes the fragment's fields straight into the same object after __typename, flat, as
      // fromJson expects to find them.
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, `value`.basicEventPersonInfo)
    }
  }
}

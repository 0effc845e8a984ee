/*
 * Converts the JSON response of FetchSelfCustomFieldsQuery to and from Kotlin: Data requires
 * event, Event requires _id and title and allows a null eventPerson, and EventPerson requires id
 * and a list of fields. Each Field reads __typename, then rewinds the reader and always passes it
 * to the FieldUnion fragment adapter. Required values still null after each selectName loop go to
 * missingField. toJson writes the same keys in order without opening the object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.FetchSelfCustomFieldsQuery
import com.dravono.apps.android.coreapi.fragment.FieldUnionImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object FetchSelfCustomFieldsQuery_ResponseAdapter {
  public object Field : Adapter<FetchSelfCustomFieldsQuery.Field> {
    /**
     * __typename is the only key this loop selects, and the fragment adapter reads the remaining
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Field {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no type-condition test as in the badge query's View, so FieldUnion parses every
      // field after the rewind.
      reader.rewind()
      val fieldUnion =
          FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)

      // A missing __typename goes to missingField here, not to check.
      return FetchSelfCustomFieldsQuery.Field(
        __typename = __typename ?: missingField(reader, "__typename"),
        fieldUnion = fieldUnion
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Field
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // FieldUnion writes its fields into the same object, right after __typename.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters,
          value.fieldUnion)
    }
  }

  public object EventPerson : Adapter<FetchSelfCustomFieldsQuery.EventPerson> {
    /**
     * Index 0 fills id and index 1 fills fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "fields")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.EventPerson {
      var id: String? = null
      var fields: List<FetchSelfCustomFieldsQuery.Field>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

          // Each list element goes through Field.fromJson. A missing fields key goes to
          // missingField, while an empty array is accepted.
          1 -> fields = Adapters.list(Adapters.obj(Field, true)).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      return FetchSelfCustomFieldsQuery.EventPerson(
        id = id ?: missingField(reader, "id"),
        fields = fields ?: missingField(reader, "fields")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.EventPerson
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fields")
      Adapters.list(Adapters.obj(Field, true)).toJson(writer, customScalarAdapters,
          value.fields)
    }
  }

  public object Event : Adapter<FetchSelfCustomFieldsQuery.Event> {
    /**
     * Index 0 fills _id, 1 fills title and 2 fills eventPerson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "eventPerson")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Event {
      var _id: String? = null
      var title: String? = null
      var eventPerson: FetchSelfCustomFieldsQuery.EventPerson? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

          // nullable wraps obj, so a JSON null gives a null eventPerson instead of an error.
          2 -> eventPerson = Adapters.nullable(Adapters.obj(EventPerson)).fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      // eventPerson has no missingField fallback, so an absent key also leaves it null.
      return FetchSelfCustomFieldsQuery.Event(
        _id = _id ?: missingField(reader, "_id"),
        title = title ?: missingField(reader, "title"),
        eventPerson = eventPerson
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Event
    ) {
      writer.name("_id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("eventPerson")
      // The eventPerson key is written even when its value is null.
      Adapters.nullable(Adapters.obj(EventPerson)).toJson(writer, customScalarAdapters,
          value.eventPerson)
    }
  }

  public object Data : Adapter<FetchSelfCustomFieldsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("event")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FetchSelfCustomFieldsQuery.Data {
      var event: FetchSelfCustomFieldsQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing event fails at the end through missingField, and the failures inside Event
          // apply to its own required keys.
          0 -> event = Adapters.obj(Event).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return FetchSelfCustomFieldsQuery.Data(
        event = event ?: missingField(reader, "event")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: FetchSelfCustomFieldsQuery.Data
    ) {
      writer.name("event")
      Adapters.obj(Event).toJson(writer, customScalarAdapters, value.event)
    }
  }
}

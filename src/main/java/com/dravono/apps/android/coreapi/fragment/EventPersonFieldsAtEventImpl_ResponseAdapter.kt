/*
 * Reads and writes the event-scoped person fields fragment as JSON. The top adapter reads the
 * optional withEvent object, and the WithEvent adapter reads its required fields array. The Field
 * adapter takes each array element, reads __typename, rewinds the buffered element and passes it
 * whole to the FieldUnion adapter. withEvent is the only nullable key, so a null or absent value
 * yields a fragment with no event, while a withEvent object lacking fields fails.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object EventPersonFieldsAtEventImpl_ResponseAdapter {
  object EventPersonFieldsAtEvent : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent> {
    val RESPONSE_NAMES: List<String> = listOf("withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent {
      var _withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null and otherwise hands the object to the
          // WithEvent adapter; for example, a withEvent value of null yields
          // EventPersonFieldsAtEvent(null).
          0 -> _withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: an absent withEvent key leaves null, treated the same
      // as an explicit null.
      val __withEvent = _withEvent
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent(__withEvent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent) {
      writer.name("withEvent")
      // A null withEvent is written as a JSON null under the key rather than by omitting the key.
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.WithEvent {
      var _fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.Field>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is buffered by obj(true) so the Field adapter can rewind it; an empty
          // array gives an empty list.
          0 -> _fields = EventPersonFieldsAtEventImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike withEvent, fields is required once a withEvent object is present.
      val __fields = _fields ?: missingField(reader, "fields")
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.WithEvent(__fields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.WithEvent) {
      writer.name("fields")
      EventPersonFieldsAtEventImpl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.Field> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.Field {
      var __typename: String? = null
      var fieldUnion: FieldUnion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The selectName loop has consumed the element, and the FieldUnion adapter must read it from
      // its first key, so the reader returns to the start of the buffered element.
      reader.rewind()
      fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      // This check runs after the union read, so an element lacking __typename is still handed to
      // the FieldUnion adapter first.
      val ___typename = __typename ?: missingField(reader, "__typename")
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.Field(___typename, fieldUnion)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The union's pairs are written into the same object after __typename, matching the single
      // object from which fromJson reads both.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
}

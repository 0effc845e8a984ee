/*
 * Reads and writes the community-scoped person fields fragment as JSON through nested Apollo
 * adapters. The top adapter parses the community and fields keys, handing the community object to
 * the Community adapter and each list element to the Field adapter. The Field adapter reads
 * __typename, rewinds the buffered element and hands it whole to the FieldUnion adapter. Both top
 * keys are required, so an absent one ends in missingField. toJson emits keys in RESPONSE_NAMES
 * order, and each element's union content goes into the same JSON object as its __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.dravono.apps.android.coreapi.type.adapter.Core_EditableCommunityProfileField_ResponseAdapter

object EventPersonFieldsAtCommunityImpl_ResponseAdapter {
  object EventPersonFieldsAtCommunity : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity> {
    /**
     * Positions matter: selectName returns 0 for community and 1 for fields, matching the branches
     * below.
     */
    val RESPONSE_NAMES: List<String> = listOf("community", "fields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity {
      var _community: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Community? = null
      var _fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Field>? = null
      while (true) {
        // selectName skips keys not in the list; the loop ends when it returns an index not
        // handled here, which happens once the object has no more keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _community = Community.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so the Field adapter can rewind it; list() applies that
          // to every array element, so an empty array yields an empty list.
          1 -> _fields = EventPersonFieldsAtCommunityImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared leaves the variable null, and missingField then throws instead
      // of building a partial fragment.
      val __community = _community ?: missingField(reader, "community")
      val __fields = _fields ?: missingField(reader, "fields")
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity(__community, __fields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity) {
      writer.name("community")
      // obj() wraps the nested value in its own JSON object, because the Community adapter writes
      // only the name-value pairs.
      Community.obj().toJson(writer, customScalarAdapters, value.community)
      writer.name("fields")
      EventPersonFieldsAtCommunityImpl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
    }
  }

  object Community : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Community> {
    val RESPONSE_NAMES: List<String> = listOf("editableProfileFields")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Community {
      var _editableProfileFields: List<Core_EditableCommunityProfileField>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editableProfileFields = Core_EditableCommunityProfileField_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty array is accepted here; an absent key triggers missingField.
      val __editableProfileFields = _editableProfileFields ?: missingField(reader, "editableProfileFields")
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Community(__editableProfileFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Community) {
      writer.name("editableProfileFields")
      Core_EditableCommunityProfileField_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.editableProfileFields)
    }
  }

  object Field : Adapter<com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Field> {
    /**
     * Only __typename is read by name; every other key in the element is skipped here and left for
     * the FieldUnion adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Field {
      var __typename: String? = null
      var fieldUnion: FieldUnion? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed the element, so the reader must go back to its start;
      // this depends on the buffering that obj(true) sets up in the callers.
      reader.rewind()
      // The FieldUnion adapter reads the same element again from its first key, so each element is
      // parsed twice: once for the name and once for the union.
      fieldUnion = FieldUnionImpl_ResponseAdapter.FieldUnion.fromJson(reader, customScalarAdapters)
      // This check runs after the union read, so an element without __typename still passes
      // through the FieldUnion adapter before missingField stops it.
      val ___typename = __typename ?: missingField(reader, "__typename")
      return com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Field(___typename, fieldUnion)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunity.Field) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate key is written for the union: its pairs go into the same object right after
      // __typename, mirroring how fromJson reads both from one object.
      FieldUnionImpl_ResponseAdapter.FieldUnion.toJson(writer, customScalarAdapters, value.fieldUnion)
    }
  }
}

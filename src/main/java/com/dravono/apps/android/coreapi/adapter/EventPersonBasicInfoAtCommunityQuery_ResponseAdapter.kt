/*
 * Reads and writes the community query's JSON response in three nested levels: Data holds a
 * nullable community, Community holds a nullable profile, and Profile holds a __typename string
 * plus the fields of the shared EventPersonBasicInfo fragment. Each fromJson calls selectName
 * against its RESPONSE_NAMES list, keeps the value found at index 0 and leaves the loop on any
 * other result. Profile reads one object twice, once for __typename and again after rewind through
 * the fragment adapter, so Community wraps it with the extra true argument.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtCommunityQuery
import com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object EventPersonBasicInfoAtCommunityQuery_ResponseAdapter {

  object Data : Adapter<EventPersonBasicInfoAtCommunityQuery.Data> {
    /**
     * Index 0 of this list is the only case the loop below handles, so a field added here needs a
     * matching when branch.
     */
    val RESPONSE_NAMES = listOf("community")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtCommunityQuery.Data {
      var community: EventPersonBasicInfoAtCommunityQuery.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> community = Adapters.nullable(Adapters.obj(Community)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the loop never reads community, it stays null and Data(null) is returned, because the
      // field is nullable.
      return EventPersonBasicInfoAtCommunityQuery.Data(community)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtCommunityQuery.Data) {
      writer.name("community")
      Adapters.nullable(Adapters.obj(Community)).toJson(writer, customScalarAdapters, value.community)
    }
  }

  object Community : Adapter<EventPersonBasicInfoAtCommunityQuery.Community> {
    val RESPONSE_NAMES = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtCommunityQuery.Community {
      var profile: EventPersonBasicInfoAtCommunityQuery.Profile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only adapters whose fromJson calls rewind get the true argument; Data's obj(Community)
          // leaves it out.
          0 -> profile = Adapters.nullable(Adapters.obj(Profile, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EventPersonBasicInfoAtCommunityQuery.Community(profile)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtCommunityQuery.Community) {
      writer.name("profile")
      Adapters.nullable(Adapters.obj(Profile, true)).toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object Profile : Adapter<EventPersonBasicInfoAtCommunityQuery.Profile> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonBasicInfoAtCommunityQuery.Profile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind the fragment adapter parses this same object from its start, so
      // __typename and the fragment fields come from one JSON object.
      val fragment0 = EventPersonBasicInfoImpl_ResponseAdapter.EventPersonBasicInfo.fromJson(reader, customScalarAdapters)
      // Unlike community and profile, __typename is required, and a null here goes to
      // missingField; an object with fragment fields but no __typename still reaches the fragment
      // parse first.
      return EventPersonBasicInfoAtCommunityQuery.Profile(__typename ?: missingField(reader, "__typename"), fragment0)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonBasicInfoAtCommunityQuery.Profile) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate name is written for the fragment, so its fields sit beside __typename,
      // matching how fromJson reads both from one object.
      EventPersonBasicInfoImpl_ResponseAdapter.EventPersonBasicInfo.toJson(writer, customScalarAdapters, value.eventPersonBasicInfo)
    }
  }
}

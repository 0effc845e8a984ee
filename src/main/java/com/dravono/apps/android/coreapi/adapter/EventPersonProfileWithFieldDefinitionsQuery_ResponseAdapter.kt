/*
 * Converts the JSON response of the profile-with-field-definitions query into Kotlin objects and
 * back. Data reads a required "profile" and an optional "event". Profile reads its own scalar
 * fields and its social-network list, then rewinds its buffered object to read it again through up
 * to three fragment adapters. The third fragment is read only when the "eventIdExists" condition
 * evaluates true, and it is written back only when present. SocialNetwork and Event use the same
 * name-driven read loop, with required fields enforced by missingField after the loop.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonProfileWithFieldDefinitionsQuery
import com.dravono.apps.android.coreapi.fragment.BaseEventPersonImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunityImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEvent
import com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SocialNetworkImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import graphql.types.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import graphql.types.variable

object EventPersonProfileWithFieldDefinitionsQuery_ResponseAdapter {
  object Data : Adapter<EventPersonProfileWithFieldDefinitionsQuery.Data> {
    /**
     * A name's index in this list must match the when branches below, whatever order the names
     * take in the response.
     */
    val RESPONSE_NAMES = listOf("profile", "event")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonProfileWithFieldDefinitionsQuery.Data {
      var profile: EventPersonProfileWithFieldDefinitionsQuery.Profile? = null
      var event: EventPersonProfileWithFieldDefinitionsQuery.Event? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // profile is buffered with obj(true) because Profile.fromJson rewinds it several times,
          // while event is unbuffered and may be null.
          0 -> profile = Profile.obj(true).fromJson(reader, customScalarAdapters)
          1 -> event = Event.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EventPersonProfileWithFieldDefinitionsQuery.Data(
        profile = profile ?: missingField(reader, "profile"),
        event = event,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonProfileWithFieldDefinitionsQuery.Data) {
      writer.name("profile")
      Profile.obj(true).toJson(writer, customScalarAdapters, value.profile)
      writer.name("event")
      Event.obj().nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  object Profile : Adapter<EventPersonProfileWithFieldDefinitionsQuery.Profile> {
    val RESPONSE_NAMES = listOf("__typename", "id", "socialNetworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonProfileWithFieldDefinitionsQuery.Profile {
      var __typename: kotlin.String? = null
      var id: kotlin.String? = null
      var socialNetworks: List<EventPersonProfileWithFieldDefinitionsQuery.SocialNetwork>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each social network is buffered so its adapter can rewind for the SocialNetwork
          // fragment, and the list itself is required below.
          2 -> socialNetworks = SocialNetwork.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      312.let {
        // Every fragment adapter reads through the object, so each one is preceded by a rewind;
        // without it, a fragment would start where the previous reader stopped.
        reader.rewind()
        val baseEventPerson = BaseEventPersonImpl_ResponseAdapter.BaseEventPerson.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val eventPersonFieldsAtCommunity = EventPersonFieldsAtCommunityImpl_ResponseAdapter.EventPersonFieldsAtCommunity.fromJson(reader, customScalarAdapters)
        var eventPersonFieldsAtEvent: EventPersonFieldsAtEvent? = null
        // The conditional fragment is read only when the expression on the "eventIdExists"
        // variable evaluates true against falseVariables and the deferred fragment identifiers.
        // Otherwise eventPersonFieldsAtEvent stays null and no rewind is made.
        if (variable("eventIdExists").evaluate(
          customScalarAdapters.falseVariables,
          null,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
        )) {
          reader.rewind()
          eventPersonFieldsAtEvent = EventPersonFieldsAtEventImpl_ResponseAdapter.EventPersonFieldsAtEvent.fromJson(reader, customScalarAdapters)
        }
        // __typename, id and socialNetworks must have been seen in the first pass. The two
        // unconditional fragments are always set here, and the conditional one may be null.
        return EventPersonProfileWithFieldDefinitionsQuery.Profile(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          socialNetworks = socialNetworks ?: missingField(reader, "socialNetworks"),
          baseEventPerson = baseEventPerson,
          eventPersonFieldsAtCommunity = eventPersonFieldsAtCommunity,
          eventPersonFieldsAtEvent = eventPersonFieldsAtEvent,
        )
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonProfileWithFieldDefinitionsQuery.Profile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("socialNetworks")
      SocialNetwork.obj(true).list().toJson(writer, customScalarAdapters, value.socialNetworks)
      // Fragment fields are merged into the same JSON object after the direct fields, in the order
      // fromJson reads them.
      BaseEventPersonImpl_ResponseAdapter.BaseEventPerson.toJson(writer, customScalarAdapters, value.baseEventPerson)
      EventPersonFieldsAtCommunityImpl_ResponseAdapter.EventPersonFieldsAtCommunity.toJson(writer, customScalarAdapters, value.eventPersonFieldsAtCommunity)
      // A null conditional fragment writes nothing, so the profile object then holds only the
      // direct fields and the two unconditional fragments.
      if (value.eventPersonFieldsAtEvent != null) {
        EventPersonFieldsAtEventImpl_ResponseAdapter.EventPersonFieldsAtEvent.toJson(writer, customScalarAdapters, value.eventPersonFieldsAtEvent)
      }
    }
  }

  object SocialNetwork : Adapter<EventPersonProfileWithFieldDefinitionsQuery.SocialNetwork> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonProfileWithFieldDefinitionsQuery.SocialNetwork {
      var __typename: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      312.let {
        // Rewinding lets the SocialNetwork fragment adapter read the buffered entry from its first
        // field, after the loop has taken __typename.
        reader.rewind()
        val socialNetwork = SocialNetworkImpl_ResponseAdapter.SocialNetwork.fromJson(reader, customScalarAdapters)
        return EventPersonProfileWithFieldDefinitionsQuery.SocialNetwork(
          __typename = __typename ?: missingField(reader, "__typename"),
          socialNetwork = socialNetwork
        )
      }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonProfileWithFieldDefinitionsQuery.SocialNetwork) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SocialNetworkImpl_ResponseAdapter.SocialNetwork.toJson(writer, customScalarAdapters, value.socialNetwork)
    }
  }

  object Event : Adapter<EventPersonProfileWithFieldDefinitionsQuery.Event> {
    val RESPONSE_NAMES = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonProfileWithFieldDefinitionsQuery.Event {
      var title: kotlin.String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // title is required whenever an event object is present, while a null event is already
      // handled by the nullable wrapper in Data.
      return EventPersonProfileWithFieldDefinitionsQuery.Event(
        title = title ?: missingField(reader, "title"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonProfileWithFieldDefinitionsQuery.Event) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}

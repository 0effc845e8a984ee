/*
 * Converts the JSON response of SelfEventPersonIdsQuery to and from its Data tree, which nests
 * Data, Event, then EventPerson and Community, and under Community a Profile. Data requires event
 * and Event requires community, while eventPerson and the community's profile may be absent and
 * become null. EventPerson and Profile each carry one required id string. Every fromJson fills
 * local variables from the numbered branches of a loop over reader.H2 and its RESPONSE_NAMES, and
 * every toJson writes the same keys back in list order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SelfEventPersonIdsQuery_ResponseAdapter {
   object Data : a_2<SelfEventPersonIdsQuery.Data> {
      /**
       * Index 0 is the event branch in fromJson; the branch numbers must track this list's order.
       */
      val RESPONSE_NAMES: List<String> = listOf("event")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SelfEventPersonIdsQuery.Data {
         var _event: SelfEventPersonIdsQuery.Event? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _event = b_2.d(Event).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // If no event was read, missingField fails the parse, so Data never holds a null event.
         return SelfEventPersonIdsQuery.Data(
            event = _event ?: missingField(reader, "event")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonIdsQuery.Data
      ) {
         writer.c("event")
         b_2.d(Event).toJson(writer, customScalarAdapters, value.event)
      }
   }

   object Event : a_2<SelfEventPersonIdsQuery.Event> {
      /**
       * eventPerson is index 0 and community is index 1; any other value from H2 ends the loop.
       */
      val RESPONSE_NAMES: List<String> = listOf("eventPerson", "community")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SelfEventPersonIdsQuery.Event {
         var _eventPerson: SelfEventPersonIdsQuery.EventPerson? = null
         var _community: SelfEventPersonIdsQuery.Community? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _eventPerson =
                      b_2.b(b_2.d(EventPerson)).fromJson(reader, customScalarAdapters)
               }
               1 -> {
                  _community = b_2.d(Community).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // Only community is enforced here. Example: an event object holding only community gives
         // Event(eventPerson = null, community = ...), while one without community fails through
         // missingField.
         return SelfEventPersonIdsQuery.Event(
            eventPerson = _eventPerson,
            community = _community ?: missingField(reader, "community")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonIdsQuery.Event
      ) {
         // Both keys are written on every call, so a null eventPerson still appears under its key
         // with whatever its nullable adapter writes for null.
         writer.c("eventPerson")
         b_2.b(b_2.d(EventPerson)).toJson(writer, customScalarAdapters, value.eventPerson)
         writer.c("community")
         b_2.d(Community).toJson(writer, customScalarAdapters, value.community)
      }
   }

   object EventPerson : a_2<SelfEventPersonIdsQuery.EventPerson> {
      val RESPONSE_NAMES: List<String> = listOf("id")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          SelfEventPersonIdsQuery.EventPerson {
         var _id: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _id = b_2.a.fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // An object with no id fails here through missingField instead of producing an
         // EventPerson with an empty id.
         return SelfEventPersonIdsQuery.EventPerson(
            id = _id ?: missingField(reader, "id")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonIdsQuery.EventPerson
      ) {
         writer.c("id")
         b_2.a.toJson(writer, customScalarAdapters, value.id)
      }
   }

   object Community : a_2<SelfEventPersonIdsQuery.Community> {
      val RESPONSE_NAMES: List<String> = listOf("profile")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          SelfEventPersonIdsQuery.Community {
         var _profile: SelfEventPersonIdsQuery.Profile? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _profile =
                      b_2.b(b_2.d(Profile)).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // A community object without profile is accepted and stores null, unlike Profile's own
         // id, which is required.
         return SelfEventPersonIdsQuery.Community(
            profile = _profile
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonIdsQuery.Community
      ) {
         writer.c("profile")
         b_2.b(b_2.d(Profile)).toJson(writer, customScalarAdapters, value.profile)
      }
   }

   object Profile : a_2<SelfEventPersonIdsQuery.Profile> {
      val RESPONSE_NAMES: List<String> = listOf("id")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          SelfEventPersonIdsQuery.Profile {
         var _id: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _id = b_2.a.fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // Same rule as EventPerson: a profile object that was present but lacked id fails the
         // whole parse.
         return SelfEventPersonIdsQuery.Profile(
            id = _id ?: missingField(reader, "id")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonIdsQuery.Profile
      ) {
         writer.c("id")
         b_2.a.toJson(writer, customScalarAdapters, value.id)
      }
   }
}

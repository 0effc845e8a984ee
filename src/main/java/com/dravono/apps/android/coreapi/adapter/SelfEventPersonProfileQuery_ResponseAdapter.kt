/*
 * Converts the JSON response of SelfEventPersonProfileQuery to and from its Data tree: Data
 * requires an event, the event's eventPerson may be null, and EventPerson combines four plain
 * fields with two fragment values. EventPerson.fromJson first collects __typename, id, jobTitle
 * and organization in a loop over reader.H2, then builds each fragment from the same object,
 * calling reader.B before each one. toJson mirrors this, writing the four keys and then passing
 * the writer to both fragment adapters in the same order as parsing.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SelfEventPersonProfileQuery

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SelfEventPersonProfileQuery_ResponseAdapter {
   object Data : a_2<SelfEventPersonProfileQuery.Data> {
      /**
       * Index 0 maps to the event branch in fromJson; the branch numbers depend on this order.
       */
      val RESPONSE_NAMES: List<String> = listOf("event")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SelfEventPersonProfileQuery.Data {
         var _event: SelfEventPersonProfileQuery.Event? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _event = b_2.d(Event).fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // A response without event fails through missingField, so Data always carries an Event.
         return SelfEventPersonProfileQuery.Data(
            event = _event ?: missingField(reader, "event")
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonProfileQuery.Data
      ) {
         writer.c("event")
         b_2.d(Event).toJson(writer, customScalarAdapters, value.event)
      }
   }

   object Event : a_2<SelfEventPersonProfileQuery.Event> {
      val RESPONSE_NAMES: List<String> = listOf("eventPerson")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2): SelfEventPersonProfileQuery.Event {
         var _eventPerson: SelfEventPersonProfileQuery.EventPerson? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _eventPerson = b_2.b(b_2.c(EventPerson, true)).fromJson(reader,
                      customScalarAdapters)
               }
               else -> break
            }
         }
         // eventPerson is stored exactly as read, so a response without it gives Event(eventPerson
         // = null) rather than an error.
         return SelfEventPersonProfileQuery.Event(
            eventPerson = _eventPerson
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonProfileQuery.Event
      ) {
         writer.c("eventPerson")
         b_2.b(b_2.c(EventPerson, true)).toJson(writer, customScalarAdapters,
             value.eventPerson)
      }
   }

   object EventPerson : a_2<SelfEventPersonProfileQuery.EventPerson> {
      /**
       * Indices 0 to 3 map to __typename, id, jobTitle and organization in that order, and the
       * when branches below rely on it.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "jobTitle", "organization")
      override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
          SelfEventPersonProfileQuery.EventPerson {
         var _1__typename: String? = null
         var _id: String? = null
         // jobTitle and organization are read with b_2.i rather than b_2.a and stay nullable into
         // the result, while __typename and id are required below.
         var _jobTitle: String? = null
         var _organization: String? = null
         while (true) {
            when (reader.H2(RESPONSE_NAMES)) {
               0 -> {
                  _1__typename = b_2.a.fromJson(reader, customScalarAdapters)
               }
               1 -> {
                  _id = b_2.a.fromJson(reader, customScalarAdapters)
               }
               2 -> {
                  _jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
               }
               3 -> {
                  _organization = b_2.i.fromJson(reader, customScalarAdapters)
               }
               else -> break
            }
         }
         // Rewind before each fragment adapter so it reads the same object again
         reader.B()
         val __0__eventPersonFieldsAtCommunity =
             com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunityImpl_ResponseAdapter.EventPersonFieldsAtCommunity.fromJson(reader,
             customScalarAdapters)
         // Each fragment has its own reader.B call right before it, so adding another fragment
         // means placing another call the same way.
         reader.B()
         val __1__eventPersonFieldsAtEvent =
             com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEventImpl_ResponseAdapter.EventPersonFieldsAtEvent.fromJson(reader,
             customScalarAdapters)
         // Example: an object with __typename and id but no jobTitle gives jobTitle = null, while
         // one missing id fails through missingField for "id".
         return SelfEventPersonProfileQuery.EventPerson(
            `__typename` = _1__typename ?: missingField(reader, "__typename"),
            id = _id ?: missingField(reader, "id"),
            jobTitle = _jobTitle,
            organization = _organization,
            eventPersonFieldsAtCommunity = __0__eventPersonFieldsAtCommunity,
            eventPersonFieldsAtEvent = __1__eventPersonFieldsAtEvent
         )
      }

      override fun toJson(
        writer: g_2,
        customScalarAdapters: c0_2,
        value: SelfEventPersonProfileQuery.EventPerson
      ) {
         writer.c("__typename")
         b_2.a.toJson(writer, customScalarAdapters, value.`__typename`)
         writer.c("id")
         b_2.a.toJson(writer, customScalarAdapters, value.id)
         writer.c("jobTitle")
         b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)
         writer.c("organization")
         b_2.i.toJson(writer, customScalarAdapters, value.organization)
         // The fragments write after organization with no key of their own, in the same order
         // fromJson reads them: community fields first, then event fields.
         com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtCommunityImpl_ResponseAdapter.EventPersonFieldsAtCommunity.toJson(writer,
                 customScalarAdapters, value.eventPersonFieldsAtCommunity)
         com.dravono.apps.android.coreapi.fragment.EventPersonFieldsAtEventImpl_ResponseAdapter.EventPersonFieldsAtEvent.toJson(writer,
                 customScalarAdapters, value.eventPersonFieldsAtEvent)
      }
   }
}

/*
 * Maps the event-open terms response between JSON and UserTermsAndResponsesForEventOpenQuery model
 * objects. Data requires an "event" object and passes it to Event, which reads a nullable
 * "eventPerson" and a nullable "userTermsAndCondition" list whose items go to
 * UserTermsAndCondition. EventPerson and UserTermsAndCondition each read their listed fields, then
 * hand the whole object to a fragment adapter and store its result next to __typename. On write,
 * each toJson emits its named fields and then lets the fragment adapter write its own fields at
 * the same level.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery
import com.dravono.apps.android.coreapi.fragment.UserTerm
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponseImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserTermImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object UserTermsAndResponsesForEventOpenQuery_ResponseAdapter {
  internal object Data : a_2<UserTermsAndResponsesForEventOpenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndResponsesForEventOpenQuery.Data {
      var _event: UserTermsAndResponsesForEventOpenQuery.Event? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Event is wrapped by b_2.c with false, while eventPerson and the list items use true.
          // The flag passed here must match the one in toJson.
          0 -> _event = b_2.c(
          Event, false).fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
      }
      
      // Apollo's missingField throws, so the constructor below only ever receives a non-null
      // event, and a response without "event" fails the whole parse.
      if (_event == null) {
        missingField(reader, "event")
      }

      return UserTermsAndResponsesForEventOpenQuery.Data(
        event = _event,
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndResponsesForEventOpenQuery.Data
    ) {
      writer.c("event")
      b_2.c(Event, false).toJson(writer, customScalarAdapters, value.event)
    }
  }

  internal object Event : a_2<UserTermsAndResponsesForEventOpenQuery.Event> {
    val RESPONSE_NAMES: List<String> = listOf("eventPerson", "userTermsAndCondition")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndResponsesForEventOpenQuery.Event {
      var _eventPerson: UserTermsAndResponsesForEventOpenQuery.EventPerson? = null
      // Both fields stay null when absent. Unlike "event", neither of Event's fields is checked
      // with missingField.
      var _userTermsAndCondition: List<UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition>? =
          null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _eventPerson = b_2.b(b_2.c(
          EventPerson, true)).fromJson(reader, customScalarAdapters)
          // Index 1 matches "userTermsAndCondition", the second entry of RESPONSE_NAMES. Each list
          // element is read by UserTermsAndCondition.
          1 -> _userTermsAndCondition =
              b_2.b(b_2.a(b_2.c(
          UserTermsAndCondition, true))).fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
      }

      return UserTermsAndResponsesForEventOpenQuery.Event(
        eventPerson = _eventPerson,
        userTermsAndCondition = _userTermsAndCondition
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndResponsesForEventOpenQuery.Event
    ) {
      writer.c("eventPerson")
      b_2.b(b_2.c(EventPerson,
          true)).toJson(writer, customScalarAdapters, value.eventPerson)
      writer.c("userTermsAndCondition")
      b_2.b(b_2.a(b_2.c(UserTermsAndCondition,
          true))).toJson(writer, customScalarAdapters, value.userTermsAndCondition)
    }
  }

  internal object EventPerson : a_2<UserTermsAndResponsesForEventOpenQuery.EventPerson> {
    /**
     * Results 0 and 1 select the __typename and id branches below. Any other result goes to the
     * fragment branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndResponsesForEventOpenQuery.EventPerson {
      var ___typename: String? = null
      var _id: String? = null
      var _userTermAndConditionsResponse: UserTermAndConditionsResponse? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> {
            // read the fragment fields from the start of this object
            reader.B()
            // This branch is the only way out of the loop, so the fragment adapter runs exactly
            // once for each EventPerson read.
            _userTermAndConditionsResponse =
                UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.fromJson(reader, customScalarAdapters)
            break@loop
          }
        }
      }

      // Both checks run only after the fragment has been read. Either missing field makes
      // missingField throw, so EventPerson is never built with a null __typename or id.
      if (___typename == null) {
        missingField(reader, "__typename")
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      return UserTermsAndResponsesForEventOpenQuery.EventPerson(
        __typename = ___typename,
        id = _id,
        userTermAndConditionsResponse = _userTermAndConditionsResponse
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndResponsesForEventOpenQuery.EventPerson
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      // No field name is written before this call, so the fragment's fields follow "id" directly
      // rather than sitting under a key of their own.
      UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.toJson(writer, customScalarAdapters, value.userTermAndConditionsResponse)
    }
  }

  internal object UserTermsAndCondition :
      a_2<UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition> {
    /**
     * Only __typename is listed, so the first result other than 0 sends the reader to the fragment
     * branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: f_2,
      customScalarAdapters: c0_2
    ): UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition {
      var ___typename: String? = null
      var _userTerm: UserTerm? = null
      loop@ while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> {
            // read the fragment fields from the start of this object
            reader.B()
            // As in EventPerson, this is the loop's only exit, so the UserTerm fragment is read
            // for every UserTermsAndCondition and the __typename check runs afterwards.
            _userTerm = UserTermImpl_ResponseAdapter.UserTerm.fromJson(reader, customScalarAdapters)
            break@loop
          }
        }
      }

      if (___typename == null) {
        missingField(reader, "__typename")
      }
      return UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition(
        __typename = ___typename,
        userTerm = _userTerm
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: UserTermsAndResponsesForEventOpenQuery.UserTermsAndCondition
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The UserTerm fragment writes its fields right after __typename with no key, mirroring how
      // fromJson hands the same object to it.
      UserTermImpl_ResponseAdapter.UserTerm.toJson(writer, customScalarAdapters, value.userTerm)
    }
  }
}

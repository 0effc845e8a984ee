/*
 * Reads and writes the JSON response of AcceptUserTermsMutation. Data requires a payload object,
 * and Payload reads from it an eventPerson and an errors list, either of which may be absent. Each
 * EventPerson and Error stores its __typename, then calls reader.B() and passes the same reader to
 * one fragment adapter for the rest of its fields. No type-name test guards these fragment reads,
 * so the fragment adapter runs for every object. toJson writes __typename followed by the
 * fragment's fields into the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponse
import com.dravono.apps.android.coreapi.fragment.UserTermAndConditionsResponseImpl_ResponseAdapter
import cc.f_2
import cc.g_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object AcceptUserTermsMutation_ResponseAdapter {
  object Data : a_2<AcceptUserTermsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptUserTermsMutation.Data {
      var _payload: AcceptUserTermsMutation.Payload? = null
      // Only branch 0 stores a value; any other result from reader.H2 ends the loop.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _payload = b_2.c(Payload).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reports the missing field and does not return
      if (_payload == null) {
        missingField(reader, "payload")
      }
      return AcceptUserTermsMutation.Data(
        payload = _payload
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptUserTermsMutation.Data,
    ) {
      writer.c("payload")
      b_2.c(Payload).toJson(writer, customScalarAdapters, value.payload)
    }
  }

  object Payload : a_2<AcceptUserTermsMutation.Payload> {
    /**
     * Branch 0 fills eventPerson and branch 1 fills errors, matching the order of this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventPerson", "errors")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptUserTermsMutation.Payload {
      var eventPerson: AcceptUserTermsMutation.EventPerson? = null
      var errors: List<AcceptUserTermsMutation.Error>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> eventPerson =
              b_2.b(b_2.c(EventPerson, true)).fromJson(reader,
              customScalarAdapters)
          1 -> errors =
              b_2.b(b_2.a(b_2.c(Error, true))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked for null, so a payload that lacks eventPerson, errors or both
      // still builds, with null in place of each field that never appeared.
      return AcceptUserTermsMutation.Payload(
        eventPerson = eventPerson,
        errors = errors
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptUserTermsMutation.Payload,
    ) {
      // Both keys are written on every call, eventPerson before errors, whatever their values.
      writer.c("eventPerson")
      b_2.b(b_2.c(EventPerson, true)).toJson(writer, customScalarAdapters,
          value.eventPerson)
      writer.c("errors")
      b_2.b(b_2.a(b_2.c(Error, true))).toJson(writer,
          customScalarAdapters, value.errors)
    }
  }

  object EventPerson : a_2<AcceptUserTermsMutation.EventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptUserTermsMutation.EventPerson {
      var __typename: String? = null
      var userTermAndConditionsResponse: UserTermAndConditionsResponse? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind so the fragment is read from the start of the object
      reader.B()
      userTermAndConditionsResponse =
          UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.fromJson(reader,
          customScalarAdapters)
      // The __typename check comes after the fragment read, so when __typename is absent the
      // fragment adapter has already run on the object before missingField throws.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AcceptUserTermsMutation.EventPerson(
        __typename = __typename,
        userTermAndConditionsResponse = userTermAndConditionsResponse
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptUserTermsMutation.EventPerson,
    ) {
      // The fragment gets no key of its own: its fields go into this object right after
      // __typename, the same way fromJson read them.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      UserTermAndConditionsResponseImpl_ResponseAdapter.UserTermAndConditionsResponse.toJson(writer,
          customScalarAdapters, value.userTermAndConditionsResponse)
    }
  }

  /**
   * Error is read the same way as EventPerson, with PayloadError as the fragment, and Payload
   * builds its errors list from this adapter.
   */
  object Error : a_2<AcceptUserTermsMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        AcceptUserTermsMutation.Error {
      var __typename: String? = null
      var payloadError: PayloadError? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with EventPerson, __typename is checked only after PayloadError has been read.
      reader.B()
      payloadError =
          PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return AcceptUserTermsMutation.Error(
        __typename = __typename,
        payloadError = payloadError
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: AcceptUserTermsMutation.Error,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }
}

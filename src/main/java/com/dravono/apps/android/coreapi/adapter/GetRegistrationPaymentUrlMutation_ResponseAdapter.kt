/*
 * Converts the JSON response of the registration payment URL mutation to and from its Kotlin
 * model, with one adapter object per nested level. Data.fromJson requires a "payload" key and
 * hands its value to Payload. Payload reads an optional URL and an optional list of errors, and
 * each error goes through Error. Error reads its object twice: first for __typename, then, after a
 * rewind, through the PayloadError fragment adapter. Each toJson writes the same keys in the same
 * order, using the same nested adapters.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.GetRegistrationPaymentUrlMutation
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

public object GetRegistrationPaymentUrlMutation_ResponseAdapter {
  public object Data : Adapter<GetRegistrationPaymentUrlMutation.Data> {
    /**
     * selectName returns a position in this list, so the when branches below depend on the order
     * of its entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetRegistrationPaymentUrlMutation.Data {
      var _payload: GetRegistrationPaymentUrlMutation.Payload? = null
      while (true) {
        // Keys that are read fill the local vars, and the loop stops at the first result that is
        // not a listed index.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payload = Adapters.obj(GetRegistrationPaymentUrlMutation_ResponseAdapter.Payload,
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val payload = _payload
      // missingField throws, so a response without "payload" fails here and payload is non-null in
      // the constructor call below.
      if (payload == null) {
        missingField(reader, "payload")
      }
      return GetRegistrationPaymentUrlMutation.Data(
        payload = payload
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRegistrationPaymentUrlMutation.Data,
    ) {
      writer.name("payload")
      Adapters.obj(GetRegistrationPaymentUrlMutation_ResponseAdapter.Payload, false).toJson(writer,
          customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<GetRegistrationPaymentUrlMutation.Payload> {
    /**
     * Index 0 maps to "url" and index 1 to "errors", and reordering this list would swap the
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url", "errors")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetRegistrationPaymentUrlMutation.Payload {
      var _url: String? = null
      var _errors: List<GetRegistrationPaymentUrlMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list. Otherwise each element is read by Error, wrapped with
          // the flag set to true, unlike the Payload wrapper in Data, which uses false.
          1 -> _errors =
              Adapters.nullable(Adapters.list(Adapters.obj(GetRegistrationPaymentUrlMutation_ResponseAdapter.Error,
              true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is checked for presence, so a payload lacking "url" or "errors" yields nulls
      // instead of an error.
      return GetRegistrationPaymentUrlMutation.Payload(
        url = _url,
        errors = _errors
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRegistrationPaymentUrlMutation.Payload,
    ) {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("errors")
      Adapters.nullable(Adapters.list(Adapters.obj(GetRegistrationPaymentUrlMutation_ResponseAdapter.Error,
          true))).toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Error : Adapter<GetRegistrationPaymentUrlMutation.Error> {
    /**
     * Only __typename is listed, so the loop below leaves every other key of the error object to
     * the fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        GetRegistrationPaymentUrlMutation.Error {
      var __typename: String? = null
      var payloadError:
          com.dravono.apps.android.coreapi.fragment.PayloadError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment's fields
      reader.rewind()
      // Because of the rewind, the PayloadError adapter starts at the first key of the error
      // object instead of where the loop stopped, which would be after the keys already consumed.
      payloadError =
          com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader, customScalarAdapters)

      val __typename_ = __typename
      // payloadError is not checked, so only a missing __typename makes the read fail.
      if (__typename_ == null) {
        missingField(reader, "__typename")
      }
      return GetRegistrationPaymentUrlMutation.Error(
        __typename = __typename_,
        payloadError = payloadError
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRegistrationPaymentUrlMutation.Error,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, so the
      // output is one flat object and not a nested one.
      com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer,
          customScalarAdapters, value.payloadError)
    }
  }
}

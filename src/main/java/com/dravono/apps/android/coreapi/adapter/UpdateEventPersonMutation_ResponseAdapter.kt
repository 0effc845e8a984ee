/*
 * Converts the event-person update mutation's response between JSON and Kotlin through three
 * nested adapters. Data requires a payload, Payload holds an optional list of errors, and each
 * Error joins its __typename with the PayloadError fragment. Each error object is read in two
 * passes: first for __typename, then, after a rewind, for the fragment's fields. Writing emits
 * __typename, then lets the fragment adapter add its fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.fragment.PayloadErrorImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UpdateEventPersonMutation_ResponseAdapter {
  public object Data : Adapter<UpdateEventPersonMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("payload")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Data {
      var _payload: UpdateEventPersonMutation.Payload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // payload is read without nullable(), unlike errors, since Data requires it; a missing
          // key is caught below by missingField.
          0 -> _payload = Payload.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Data(
        payload = _payload ?: missingField(reader, "payload"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Data,
    ): Unit {
      writer.name("payload")
      Payload.obj().toJson(writer, customScalarAdapters, value.payload)
    }
  }

  public object Payload : Adapter<UpdateEventPersonMutation.Payload> {
    public val RESPONSE_NAMES: List<String> = listOf("errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Payload {
      var _errors: List<UpdateEventPersonMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read with obj(true), the buffered form, because Error.fromJson rewinds
          // the reader to read the element a second time; a null or absent list leaves errors
          // null.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEventPersonMutation.Payload(
        errors = _errors,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Payload,
    ): Unit {
      writer.name("errors")
      // Writing uses the same chain as reading, so a null errors list is written as null.
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  public object Error : Adapter<UpdateEventPersonMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateEventPersonMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter parses the rewound object by itself, so keys that the loop above
      // passed over still reach it, which depends on the element having been buffered by
      // obj(true).
      val payloadError: PayloadError = PayloadErrorImpl_ResponseAdapter.PayloadError.fromJson(reader,
          customScalarAdapters)

      // missingField is reached only after the fragment is parsed, so an error object without
      // __typename still fails here.
      return UpdateEventPersonMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        payloadError = payloadError
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateEventPersonMutation.Error,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, since its adapter writes its own keys into the
      // object already opened for this Error.
      PayloadErrorImpl_ResponseAdapter.PayloadError.toJson(writer, customScalarAdapters,
          value.payloadError)
    }
  }
}

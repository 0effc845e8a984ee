/*
 * Turns a ConnectRequest JSON object into its model and back, filling at most the variant whose
 * name matches the object's __typename. ConnectRequest.fromJson reads __typename first. For a
 * matching variant it rewinds the reader so that variant's adapter re-reads the same object for
 * sentAt, so the reader must support rewind. Each variant decodes sentAt with the ZonedDateTime
 * adapter registered for Core_DateTime. On writing, the present variant's fields follow __typename
 * in the same object, not in a nested one.
 */
@file:Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING")

package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.dravono.apps.android.coreapi.type.Core_DateTime

import java.time.ZonedDateTime

object ConnectRequestImpl_ResponseAdapter {
  object ConnectRequest : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectRequest> {
    /**
     * selectName returns the index into this list, so entry 0 maps to the __typename branch below.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectRequest {
      var __typename: String? = null
      var onCore_ConnectionRequestReceived: com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestReceived? = null
      var onCore_ConnectionRequestSent: com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestSent? = null
      // Reads names until selectName gives anything other than 0, so this first pass keeps only
      // __typename.
      while (true)    {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here, because the variant choice below
      // depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // For __typename "Core_ConnectionRequestReceived" this branch runs and the Sent check below
      // is false, leaving onCore_ConnectionRequestSent null. The rewind returns the reader to the
      // start of the object so the variant adapter can read sentAt, which the first pass did not
      // keep.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCore_ConnectionRequestReceived = OnCore_ConnectionRequestReceived.fromJson(reader, customScalarAdapters)
      }
      // This check does not depend on the one above. A __typename matching neither name leaves
      // both variant fields null, and only __typename is returned.
      if (possibleTypes("Core_ConnectionRequestSent").evaluate(customScalarAdapters.falseVariables, __typename!!, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCore_ConnectionRequestSent = OnCore_ConnectionRequestSent.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectRequest(
        __typename = __typename!!,
        onCore_ConnectionRequestReceived = onCore_ConnectionRequestReceived,
        onCore_ConnectionRequestSent = onCore_ConnectionRequestSent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectRequest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Variant fields are written straight into the current object, so the output stays flat, for
      // example __typename followed by sentAt.
      if (value.onCore_ConnectionRequestReceived != null) {
        OnCore_ConnectionRequestReceived.toJson(writer, customScalarAdapters, value.onCore_ConnectionRequestReceived)
      }
      if (value.onCore_ConnectionRequestSent != null) {
        OnCore_ConnectionRequestSent.toJson(writer, customScalarAdapters, value.onCore_ConnectionRequestSent)
      }
    }
  }

  object OnCore_ConnectionRequestReceived : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestReceived> {
    val RESPONSE_NAMES: List<String> =
        listOf("sentAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestReceived {
      var sentAt: ZonedDateTime? = null
      while (true)    {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sentAt is decoded by whatever ZonedDateTime adapter customScalarAdapters holds for
          // Core_DateTime.
          0 -> sentAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so after this check sentAt is non-null and can be passed to the
      // constructor.
      if (sentAt == null) {
        missingField(reader, "sentAt")
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestReceived(
        sentAt = sentAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestReceived) {
      writer.name("sentAt")
      // Writes only the name and value and never calls beginObject or endObject, so the writer
      // must already be inside an object, as it is when called from ConnectRequest.toJson.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.sentAt)
    }
  }

  object OnCore_ConnectionRequestSent : Adapter<com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestSent> {
    val RESPONSE_NAMES: List<String> =
        listOf("sentAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestSent {
      var sentAt: ZonedDateTime? = null
      while (true)    {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sentAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the received variant, an absent sentAt throws instead of giving a null timestamp.
      if (sentAt == null) {
        missingField(reader, "sentAt")
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestSent(
        sentAt = sentAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ConnectRequest.OnCore_ConnectionRequestSent) {
      writer.name("sentAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.sentAt)
    }
  }
}

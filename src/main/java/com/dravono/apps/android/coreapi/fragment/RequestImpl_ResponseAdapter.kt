/*
 * Reads __typename with selectName, tests it against Core_ConnectionRequestReceived with
 * possibleTypes(...).evaluate, and only on success rewinds the reader for the nested adapter. That
 * adapter reads its own __typename, rewinds again and hands the same object to the BaseRequest
 * adapter, so all three layers read one JSON object. Writing runs the same chain, with each layer
 * adding its fields to the current object.
 */
@file:Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING")

package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

/**
 * Adapters for the Request fragment: __typename, then the received connection request's base
 * request when the type is one.
 */
object RequestImpl_ResponseAdapter {
  object Request : Adapter<com.dravono.apps.android.coreapi.fragment.Request> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Request {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike missingField elsewhere, this check throws IllegalStateException with the given
      // message before any fragment is read, and it lets __typename be treated as non-null below.
      check(__typename != null) {
        "__typename was not found"
      }
      var onCore_ConnectionRequestReceived: com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived? = null
      // evaluate is also given falseVariables and deferredFragmentIdentifiers from
      // customScalarAdapters; when it returns false, onCore_ConnectionRequestReceived stays null.
      if (possibleTypes("Core_ConnectionRequestReceived").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past keys, so rewinding lets the nested adapter read
        // the object from its start, __typename included.
        reader.rewind()
        onCore_ConnectionRequestReceived = OnCore_ConnectionRequestReceived.fromJson(reader, customScalarAdapters)
      }
      return com.dravono.apps.android.coreapi.fragment.Request(
        __typename = __typename,
        onCore_ConnectionRequestReceived = onCore_ConnectionRequestReceived
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Request) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null inner value writes nothing extra, leaving only the outer __typename.
      if (value.onCore_ConnectionRequestReceived != null) {
        OnCore_ConnectionRequestReceived.toJson(writer, customScalarAdapters, value.onCore_ConnectionRequestReceived)
      }
    }

    @JvmName("toJsonOrNothing")
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Request?) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object OnCore_ConnectionRequestReceived : Adapter<com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds a second time so BaseRequest sees every key of the same object, not just those
      // after __typename.
      reader.rewind()
      val baseRequest = BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
      // Here a missing __typename goes through missingField rather than check, after BaseRequest
      // has already been read.
      return com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived(
        __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
        baseRequest = baseRequest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.Request.OnCore_ConnectionRequestReceived) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer, customScalarAdapters, value.baseRequest)
    }
  }
}

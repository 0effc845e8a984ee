/*
 * Converts the ConnectionActivity fragment and its nested Request object between JSON and the
 * Kotlin data classes. Parsing first collects the fragment's own fields, then rewinds the reader
 * so that the ActivityBaseFields adapter can read the same object again from its start. Request
 * works the same way, but it reads BaseRequest only when the __typename is one of four listed
 * types. Writing puts the fragment's own fields and the delegated base fields into one JSON
 * object, which the caller has already opened.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ConnectionRequestActivityKind_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.missingField
import graphql.BooleanExpressions
import com.apollographql.apollo.api.CustomScalarAdapters

object ConnectionActivityImpl_ResponseAdapter {
  object ConnectionActivity :
      Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity> {
    /**
     * selectName returns an index into this list, so the order here must match the branches of the
     * when below; for example "request" gives 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "request",
      "connectionKind"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionActivity {
      var __typename: String? = null
      var request: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request? = null
      var connectionKind: Core_ConnectionRequestActivityKind? = null

      // Any index outside 0–2 ends the loop, so only these three names are stored here.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Request's fromJson rewinds its reader, and the nested object is read through
          // Adapters.obj with the flag set to true; toJson does the same.
          1 -> request = Adapters.obj(Request, true)
              .fromJson(reader, customScalarAdapters)
          2 -> connectionKind = Core_ConnectionRequestActivityKind_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the base-fields adapter would start where the loop stopped instead of
      // at the start of the object.
      reader.rewind()
      // This runs before the null checks below, so an error while parsing the base fields comes up
      // before any missing-field error.
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader,
          customScalarAdapters)
      // missingField never returns normally, which lets the nullable locals be passed as non-null
      // values to the constructor.
      if (__typename == null) {
        missingField(reader,"__typename")
      }
      if (request == null) {
        missingField(reader,"request")
      }
      if (connectionKind == null) {
        missingField(reader,"connectionKind")
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity(
        __typename = __typename,
        request = request,
        connectionKind = connectionKind  ,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * No beginObject or endObject is written here, so the base fields land in the same object,
     * after connectionKind.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("request")
      Adapters.obj(Request, true).toJson(writer, customScalarAdapters, value.request)
      writer.name("connectionKind")
      Core_ConnectionRequestActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.connectionKind)
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer,
          customScalarAdapters, value.activityBaseFields)
    }
  }

  object Request :
      Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name has to be known before the fragment condition below can be checked, so a
      // missing value fails here through check.
      check(__typename != null) {
        "__typename was not found"
      }

      val baseRequestRequest = run {
        // If __typename is "Core_MeetingRequestSent", BaseRequest is parsed from the rewound
        // reader; any name not in this list leaves baseRequest null.
        val condition_1 = BooleanExpressions.possibleTypes("Core_ConnectionRequestReceived",
            "Core_ConnectionRequestSent", "Core_MeetingRequestReceived", "Core_MeetingRequestSent")
        if (BooleanExpressions.evaluate(condition_1, customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          BaseRequestImpl_ResponseAdapter.BaseRequest.fromJson(reader, customScalarAdapters)
        } else {
          null
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request(
        __typename = __typename,
        baseRequest = baseRequestRequest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When baseRequest is null, only __typename is written for this object.
      value.baseRequest?.let { BaseRequestImpl_ResponseAdapter.BaseRequest.toJson(writer,
          customScalarAdapters, it) }
    }
  }
}

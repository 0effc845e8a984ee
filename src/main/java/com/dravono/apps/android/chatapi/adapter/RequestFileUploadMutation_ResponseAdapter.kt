/*
 * Converts RequestFileUploadMutation's response between JSON and Kotlin objects over four nested
 * levels. Data holds a list of RequestFileUpload entries. Each entry holds scalars plus one
 * PostUploadUrl, which holds a list of Field name/value pairs. At each level fromJson fills local
 * nullable vars in a loop that takes keys in any order, then builds the object and passes any
 * field still null to missingField with its key. toJson descends through the same levels and
 * writes keys in each adapter's RESPONSE_NAMES order.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.chatapi.RequestFileUploadMutation
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object RequestFileUploadMutation_ResponseAdapter {
  object Data : a_2<RequestFileUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("requestFileUpload")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RequestFileUploadMutation.Data {
      var _requestFileUpload: List<RequestFileUploadMutation.RequestFileUpload>? = null
      while(true) {
        // _requestFileUpload is a List, so b_2.a(...) here is the list-level adapter around
        // b_2.d(RequestFileUpload, ...); toJson must use the same nesting for the shapes to agree.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _requestFileUpload =
              b_2.a(b_2.d(RequestFileUpload, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty JSON array gives a non-null, empty list and passes; only a value still null
      // reaches missingField.
      return RequestFileUploadMutation.Data(
        requestFileUpload = _requestFileUpload ?: missingField(reader, "requestFileUpload")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RequestFileUploadMutation.Data,
    ) {
      writer.c("requestFileUpload")
      b_2.a(b_2.d(RequestFileUpload, false, 1, null)).toJson(writer, customScalarAdapters,
          value.requestFileUpload)
    }
  }

  object RequestFileUpload : a_2<RequestFileUploadMutation.RequestFileUpload> {
    /**
     * The when branches in fromJson match these positions. For example, "contentLength" at index 3
     * is read by branch 3 with b_2.b into an Int, so reordering this list without the branches
     * would put values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "postUploadUrl", "contentType",
        "contentLength", "name")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RequestFileUploadMutation.RequestFileUpload {
      var _id: String? = null
      var _postUploadUrl: RequestFileUploadMutation.PostUploadUrl? = null
      var _contentType: String? = null
      var _contentLength: Int? = null
      var _name: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          // The nested object is parsed by the PostUploadUrl adapter below, inside the same b_2.d
          // wrapper toJson uses for this key.
          1 -> _postUploadUrl = b_2.d(PostUploadUrl, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> _contentType = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> _contentLength = b_2.b.fromJson(reader, customScalarAdapters)
          4 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the five still null after the loop is passed with its name to missingField.
      return RequestFileUploadMutation.RequestFileUpload(
        id = _id ?: missingField(reader, "id"),
        postUploadUrl = _postUploadUrl ?: missingField(reader, "postUploadUrl"),
        contentType = _contentType ?: missingField(reader, "contentType"),
        contentLength = _contentLength ?: missingField(reader, "contentLength"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RequestFileUploadMutation.RequestFileUpload,
    ) {
      // Keys go out in RESPONSE_NAMES order, and the postUploadUrl value recurses into
      // PostUploadUrl and from there into Field.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("postUploadUrl")
      b_2.d(PostUploadUrl, false, 1, null).toJson(writer, customScalarAdapters, value.postUploadUrl)
      writer.c("contentType")
      b_2.a.toJson(writer, customScalarAdapters, value.contentType)
      writer.c("contentLength")
      b_2.b.toJson(writer, customScalarAdapters, value.contentLength)
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PostUploadUrl : a_2<RequestFileUploadMutation.PostUploadUrl> {
    /**
     * Positions 0, 1 and 2 match the when branches below, and fields at 1 is the only list, made
     * of Field entries.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "fields", "maxSizeInBytes")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RequestFileUploadMutation.PostUploadUrl {
      var _url: String? = null
      var _fields: List<RequestFileUploadMutation.Field>? = null
      var _maxSizeInBytes: Int? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _url = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _fields = b_2.a(b_2.d(Field, false, 1, null)).fromJson(reader, customScalarAdapters)
          2 -> _maxSizeInBytes = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in RequestFileUpload, any of the three still null goes to missingField with its key,
      // and an empty fields array passes as an empty list.
      return RequestFileUploadMutation.PostUploadUrl(
        url = _url ?: missingField(reader, "url"),
        fields = _fields ?: missingField(reader, "fields"),
        maxSizeInBytes = _maxSizeInBytes ?: missingField(reader, "maxSizeInBytes")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RequestFileUploadMutation.PostUploadUrl,
    ) {
      writer.c("url")
      b_2.a.toJson(writer, customScalarAdapters, value.url)
      writer.c("fields")
      b_2.a(b_2.d(Field, false, 1, null)).toJson(writer, customScalarAdapters, value.fields)
      writer.c("maxSizeInBytes")
      b_2.b.toJson(writer, customScalarAdapters, value.maxSizeInBytes)
    }
  }

  object Field : a_2<RequestFileUploadMutation.Field> {
    /**
     * name at index 0 and value at index 1 match branches 0 and 1 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        RequestFileUploadMutation.Field {
      var _name: String? = null
      // Both are read as strings, and a pair missing either key leaves that var null, so it goes
      // to missingField.
      var _value: String? = null
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _value = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestFileUploadMutation.Field(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: RequestFileUploadMutation.Field,
    ) {
      // Written in the same name-then-value order as RESPONSE_NAMES.
      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.c("value")
      b_2.a.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

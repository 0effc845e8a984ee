/*
 * Converts the CreateUploadUrlMutation response between JSON and its model in three nested layers.
 * Data holds one required result. Result holds url, fileUrl and a list of fields, and each Field
 * is a name/value string pair. Every fromJson collects values into nullable locals while
 * selectName matches keys in any order, then calls missingField for each required key that never
 * appeared before it builds the model. Every toJson writes the same keys back in the order of its
 * RESPONSE_NAMES list.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.CreateUploadUrlMutation

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object CreateUploadUrlMutation_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.CreateUploadUrlMutation.Data]
   */
  object Data : Adapter<CreateUploadUrlMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "result",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Data {
      var result: CreateUploadUrlMutation.Result? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No buffering flag is passed here, unlike the OCR contact adapter, because Result reads
          // the stream forward only and never rewinds.
          0 -> result = Adapters.obj(Result).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing result is an error rather than a null, since Data takes result as a required
      // field.
      if (result == null) {
        missingField(reader, "result")
      }

      return CreateUploadUrlMutation.Data(
        result = result
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateUploadUrlMutation.Data
    ) {
      writer.name("result")
      Adapters.obj(Result).toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.CreateUploadUrlMutation.Result]
   */
  object Result : Adapter<CreateUploadUrlMutation.Result> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url",
      "fileUrl",
      "fields",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Result {
      var url: String? = null
      var fileUrl: String? = null
      var fields: List<CreateUploadUrlMutation.Field>? = null
      // Keys may arrive in any order, and a key that appears twice overwrites the earlier value,
      // so the last occurrence wins.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fileUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // fields is a JSON array parsed element by element through Field; an empty array gives
          // an empty list, which still passes the null check below.
          2 -> fields = Adapters.list(Adapters.obj(Field)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in the order url, fileUrl, fields, so when several keys are absent the
      // reported error names url first.
      if (url == null) {
        missingField(reader, "url")
      }
      if (fileUrl == null) {
        missingField(reader, "fileUrl")
      }
      if (fields == null) {
        missingField(reader, "fields")
      }

      return CreateUploadUrlMutation.Result(
        url = url,
        fileUrl = fileUrl,
        fields = fields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateUploadUrlMutation.Result
    ) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fileUrl")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fileUrl)
      writer.name("fields")
      Adapters.list(Adapters.obj(Field)).toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.CreateUploadUrlMutation.Field]
   */
  object Field : Adapter<CreateUploadUrlMutation.Field> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUploadUrlMutation.Field {
      var name: String? = null
      var value: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both keys are required; for example {"name":"key"} alone gets past name and then reaches
      // missingField for value.
      if (name == null) {
        missingField(reader, "name")
      }
      if (value == null) {
        missingField(reader, "value")
      }

      return CreateUploadUrlMutation.Field(
        name = name,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateUploadUrlMutation.Field
    ) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}

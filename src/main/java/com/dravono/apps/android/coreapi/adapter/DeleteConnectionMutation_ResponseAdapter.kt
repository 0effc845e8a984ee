/*
 * Converts the DeleteConnectionMutation response between JSON and its model: Data holds an
 * optional connection, and Connection carries only its __typename. In each adapter, fromJson
 * matches keys through selectName until no known key is left and then builds the model, while
 * toJson writes the same keys back.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.DeleteConnectionMutation

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object DeleteConnectionMutation_ResponseAdapter {
  /**
   * @see [com.dravono.apps.android.coreapi.DeleteConnectionMutation.Data]
   */
  object Data : Adapter<DeleteConnectionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "connection",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConnectionMutation.Data {
      var connection: DeleteConnectionMutation.Connection? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null connection leaves the local null and gives a Data with no connection; an
          // absent key has the same result, since Data never calls missingField.
          0 -> connection = Adapters.nullable(Adapters.obj(Connection)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteConnectionMutation.Data(
        connection = connection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteConnectionMutation.Data
    ) {
      // The connection key is written on every call; a null connection becomes JSON null.
      writer.name("connection")
      Adapters.nullable(Adapters.obj(Connection)).toJson(writer, customScalarAdapters, value.connection)
    }
  }

  /**
   * @see [com.dravono.apps.android.coreapi.DeleteConnectionMutation.Connection]
   */
  object Connection : Adapter<DeleteConnectionMutation.Connection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteConnectionMutation.Connection {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename is the only field selected, so a connection object without it fails here rather
      // than producing a model with nothing in it.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return DeleteConnectionMutation.Connection(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteConnectionMutation.Connection
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

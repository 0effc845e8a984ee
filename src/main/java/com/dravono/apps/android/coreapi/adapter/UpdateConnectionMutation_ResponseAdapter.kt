/*
 * Converts the connection-update mutation's response between JSON and its Kotlin classes. Data
 * holds an optional connection object, and Connection carries only its __typename. Data hands that
 * field to Connection through obj(), which adds the begin and end handling for the nested object,
 * and nullable(), which lets a JSON null become a null connection.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter
import com.dravono.apps.android.coreapi.UpdateConnectionMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UpdateConnectionMutation_ResponseAdapter {
  public object Data : Adapter<UpdateConnectionMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("connection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Data {
      var _connection: UpdateConnectionMutation.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Whether connection is null in the JSON or missing altogether, _connection stays null,
          // and Data accepts that without error.
          0 -> _connection = Connection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateConnectionMutation.Data(
        connection = _connection,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Data,
    ): Unit {
      writer.name("connection")
      // Writing uses the same obj().nullable() chain as reading, so a null value.connection is
      // written as an explicit null.
      Connection.obj().nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  public object Connection : Adapter<UpdateConnectionMutation.Connection> {
    /**
     * Only __typename is selected for the connection, so it is the one key read here and the one
     * key written back.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateConnectionMutation.Connection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike connection, __typename is required, and if it was absent, missingField raises an
      // error.
      return UpdateConnectionMutation.Connection(
        __typename = __typename ?: missingField(reader, "__typename"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateConnectionMutation.Connection,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}

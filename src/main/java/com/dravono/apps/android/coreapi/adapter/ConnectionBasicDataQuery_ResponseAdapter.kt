/*
 * Converts the JSON response of the connection basic-data query into ConnectionBasicDataQuery
 * models, and converts them back. Data reads the nullable top-level "connection" field and hands
 * it to Connection. It wraps Connection so that the nested object is buffered and a JSON null
 * becomes a null connection. Connection first reads __typename. It then rewinds the buffered
 * object so that the BasicConnectionUnionFragment adapter can read the same fields again from the
 * start. On output, both parts write into one JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ConnectionBasicDataQuery
import com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragmentImpl_ResponseAdapter

object ConnectionBasicDataQuery_ResponseAdapter {
  object Data : Adapter<ConnectionBasicDataQuery.Data> {
    val RESPONSE_NAMES = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionBasicDataQuery.Data {
      var _connection: ConnectionBasicDataQuery.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets Connection rewind over it. selectName
          // returns -1 at the end of the object, and that ends the loop.
          0 -> _connection = Connection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConnectionBasicDataQuery.Data(
        connection = _connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionBasicDataQuery.Data) {
      writer.name("connection")
      Connection.obj(true).nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection : Adapter<ConnectionBasicDataQuery.Connection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionBasicDataQuery.Connection {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed fields, so the fragment adapter could not see __typename or
      // the other fields without this rewind. Rewinding only works because Data buffered the
      // object.
      reader.rewind()
      val basicConnectionUnionFragment = BasicConnectionUnionFragmentImpl_ResponseAdapter.BasicConnectionUnionFragment.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before this check. If __typename is absent, missingField throws
      // here.
      return ConnectionBasicDataQuery.Connection(
          __typename = __typename ?: missingField(reader, "__typename"),
          basicConnectionUnionFragment = basicConnectionUnionFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionBasicDataQuery.Connection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object, after __typename.
      BasicConnectionUnionFragmentImpl_ResponseAdapter.BasicConnectionUnionFragment.toJson(writer, customScalarAdapters, value.basicConnectionUnionFragment)
    }
  }
}

/*
 * Maps the JSON response of the connection query to ConnectionQuery models and back; the
 * connection field can hold one of two concrete types. Data reads the nullable "connection" field
 * through Connection, which is buffered with obj(true) so it can be read more than once.
 * Connection first reads only __typename. For each of Core_ConnectionContact and
 * Core_ConnectionUser, it checks whether the typename matches and, if it does, rewinds and parses
 * the whole object again with the matching OnCore_ adapter. Each OnCore_ adapter reads __typename,
 * rewinds, and passes the remaining fields to the contact or user fragment adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.dravono.apps.android.coreapi.ConnectionQuery
import com.dravono.apps.android.coreapi.fragment.ConnectionContactImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ConnectionUserImpl_ResponseAdapter

object ConnectionQuery_ResponseAdapter {
  object Data : Adapter<ConnectionQuery.Data> {
    val RESPONSE_NAMES = listOf("connection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Data {
      var _connection: ConnectionQuery.Connection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null connection. obj(true) buffers the object so that the nested
          // adapters can rewind over it.
          0 -> _connection = Connection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConnectionQuery.Data(
        connection = _connection
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Data) {
      writer.name("connection")
      Connection.obj(true).nullable().toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object Connection : Adapter<ConnectionQuery.Connection> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.Connection {
      var __typename: String? = null
      var onCore_ConnectionContact: ConnectionQuery.OnCore_ConnectionContact? = null
      var onCore_ConnectionUser: ConnectionQuery.OnCore_ConnectionUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type dispatch below needs the concrete type name, so a missing name fails the parse
      // instead of becoming a null field.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }


      // This is true only when __typename is one of the listed types. For example,
      // "Core_ConnectionContact" fills onCore_ConnectionContact and leaves onCore_ConnectionUser
      // null, while an unlisted typename leaves both fields null.
      if (possibleTypes("Core_ConnectionContact").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above moved past __typename, so the reader returns to the start of the object
        // before the contact adapter reads it in full.
        reader.rewind()
        onCore_ConnectionContact = OnCore_ConnectionContact.fromJson(reader, customScalarAdapters)
      }

      // This check is separate from the contact check and not an else branch, so this branch
      // rewinds on its own before reading.
      if (possibleTypes("Core_ConnectionUser").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCore_ConnectionUser = OnCore_ConnectionUser.fromJson(reader, customScalarAdapters)
      }

      return ConnectionQuery.Connection(
          __typename = __typename,
          onCore_ConnectionContact = onCore_ConnectionContact,
          onCore_ConnectionUser = onCore_ConnectionUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.Connection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the variants that were parsed are written. Their fields go into the same JSON object,
      // after __typename.
      if (value.onCore_ConnectionContact != null) {
        OnCore_ConnectionContact.toJson(writer, customScalarAdapters, value.onCore_ConnectionContact)
      }
      if (value.onCore_ConnectionUser != null) {
        OnCore_ConnectionUser.toJson(writer, customScalarAdapters, value.onCore_ConnectionUser)
      }
    }
  }

  /**
   * Reads the contact variant. It reads __typename here and takes every other field from
   * ConnectionContactImpl_ResponseAdapter.
   */
  object OnCore_ConnectionContact : Adapter<ConnectionQuery.OnCore_ConnectionContact> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionContact {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the whole object, including the field just read, so the reader
      // is rewound first.
      reader.rewind()
      val connectionContact = ConnectionContactImpl_ResponseAdapter.ConnectionContact.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename was absent from the object.
      return ConnectionQuery.OnCore_ConnectionContact(
          __typename = __typename ?: missingField(reader, "__typename"),
          connectionContact = connectionContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionContact) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionContactImpl_ResponseAdapter.ConnectionContact.toJson(writer, customScalarAdapters, value.connectionContact)
    }
  }

  /**
   * Works like OnCore_ConnectionContact, but for the user variant, and delegates to
   * ConnectionUserImpl_ResponseAdapter.
   */
  object OnCore_ConnectionUser : Adapter<ConnectionQuery.OnCore_ConnectionUser> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionQuery.OnCore_ConnectionUser {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind has the same purpose: the user fragment adapter reads the object again from
      // its first field.
      reader.rewind()
      val connectionUser = ConnectionUserImpl_ResponseAdapter.ConnectionUser.fromJson(reader, customScalarAdapters)
      return ConnectionQuery.OnCore_ConnectionUser(
          __typename = __typename ?: missingField(reader, "__typename"),
          connectionUser = connectionUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionQuery.OnCore_ConnectionUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConnectionUserImpl_ResponseAdapter.ConnectionUser.toJson(writer, customScalarAdapters, value.connectionUser)
    }
  }
}

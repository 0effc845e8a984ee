/*
 * Converts the JSON response of the login mutation to and from Kotlin objects through three nested
 * adapters: Data reads authConnection, AuthConnection reads the two tokens and the session, and
 * Session reads __typename before handing the same object to the Auth_Session fragment adapter.
 * Each fromJson keeps fields in local nullable variables while scanning names, then builds the
 * result and throws through missingField for any required field still null. Each toJson writes the
 * same fields in a fixed order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

object LoginSecretMutation_ResponseAdapter {
  object Data : Adapter<LoginSecretMutation.Data> {
    /**
     * The index of each name here is what selectName returns, so the order must match the numbered
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "authConnection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.Data {
      var _authConnection: LoginSecretMutation.AuthConnection? = null

      // Any selectName result other than a listed index ends the scan, so fields read so far stay
      // in the local variables.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so the nested JSON object is opened before
          // AuthConnection.fromJson and closed after it.
          0 -> _authConnection = AuthConnection.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LoginSecretMutation.Data(
        authConnection = _authConnection ?: missingField(reader, "authConnection")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.Data) {
      writer.name("authConnection")
      AuthConnection.obj().toJson(writer, customScalarAdapters, value.authConnection)
    }
  }

  object AuthConnection : Adapter<LoginSecretMutation.AuthConnection> {
    val RESPONSE_NAMES: List<String> = listOf(
      "accessToken",
      "refreshToken",
      "session"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.AuthConnection {
      var _accessToken: String? = null
      var _refreshToken: String? = null
      var _session: LoginSecretMutation.Session? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // refreshToken is read with the nullable adapter and gets no missingField check below,
          // so a JSON null or an absent key both leave it null.
          1 -> _refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the session object, which Session.fromJson needs for its rewind.
          2 -> _session = Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // accessToken and session are required; if either key was missing or skipped, missingField
      // throws instead of building a partial object.
      return LoginSecretMutation.AuthConnection(
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken,
        session = _session ?: missingField(reader, "session")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.AuthConnection) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)

      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  object Session : Adapter<LoginSecretMutation.Session> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSecretMutation.Session {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment reads its fields from the start of the same object
      reader.rewind()
      // The rewind above relies on the buffering from Session.obj(true) in AuthConnection, so the
      // fragment can read the object a second time.
      val auth_Session = Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader, customScalarAdapters)
      return LoginSecretMutation.Session(
        __typename = __typename ?: missingField(reader, "__typename"),
        auth_Session = auth_Session
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSecretMutation.Session) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields with no name of their own, so they land in the same object
      // beside __typename.
      Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters, value.auth_Session)
    }
  }
}

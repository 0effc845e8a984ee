/*
 * Maps the ResetAndLoginMutation response between JSON and its models. Data requires an
 * "authConnection" object, which AuthConnection reads as a required access token, an optional
 * refresh token and a required session. Session reads __typename, rewinds the buffered reader and
 * hands the same object to Auth_SessionImpl_ResponseAdapter, so the session model carries both the
 * typename and the fragment's fields. toJson writes them back into one flat object in that order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader
import json.JsonWriter

import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.fragment.Auth_Session
import com.dravono.apps.android.coreapi.fragment.Auth_SessionImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object ResetAndLoginMutation_ResponseAdapter {
  /**
   * @see com.dravono.apps.android.coreapi.ResetAndLoginMutation.AuthConnection */
  public object AuthConnection : Adapter<ResetAndLoginMutation.AuthConnection> {
    /**
     * Indexes 0, 1 and 2 returned by selectName match the when branches in fromJson, so reordering
     * this list requires reordering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken", "session")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.AuthConnection {
      var accessToken: String? = null
      var refreshToken: String? = null
      var session: ResetAndLoginMutation.Session? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // refreshToken is nullable: an absent key or a JSON null both leave it null without
          // raising an error, unlike accessToken and session.
          1 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the session object so that Session.fromJson can rewind and let the
          // fragment adapter read it a second time.
          2 -> session = Session.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"accessToken": "a", "session": {...}} with no refreshToken gives refreshToken =
      // null. Dropping accessToken throws through missingField, but only after the whole object
      // has been read.
      return ResetAndLoginMutation.AuthConnection(
          accessToken = accessToken ?: throw missingField(reader, "accessToken"),
          refreshToken = refreshToken,
          session = session ?: throw missingField(reader, "session")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetAndLoginMutation.AuthConnection
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      // A null refreshToken is still written as "refreshToken": null, so the key always appears in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("session")
      Session.obj(true).toJson(writer, customScalarAdapters, value.session)
    }
  }

  /**
   * @see com.dravono.apps.android.coreapi.ResetAndLoginMutation.Data */
  public object Data : Adapter<ResetAndLoginMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("authConnection")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.Data {
      var authConnection: ResetAndLoginMutation.AuthConnection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authConnection = AuthConnection.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ResetAndLoginMutation.Data(
          authConnection = authConnection ?: throw missingField(reader, "authConnection")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetAndLoginMutation.Data
    ) {
      writer.name("authConnection")
      AuthConnection.obj().toJson(writer, customScalarAdapters,
          value.authConnection)
    }
  }

  /**
   * @see com.dravono.apps.android.coreapi.ResetAndLoginMutation.Session */
  public object Session : Adapter<ResetAndLoginMutation.Session> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResetAndLoginMutation.Session {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of the session object so Auth_SessionImpl_ResponseAdapter
      // parses every field itself, including those the loop above did not collect.
      reader.rewind()
      val auth_Session: Auth_Session = Auth_SessionImpl_ResponseAdapter.Auth_Session.fromJson(reader,
          customScalarAdapters)
      return ResetAndLoginMutation.Session(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          auth_Session = auth_Session
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ResetAndLoginMutation.Session
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This call has no preceding name(), so the fragment's fields land in the same object as
      // __typename.
      Auth_SessionImpl_ResponseAdapter.Auth_Session.toJson(writer, customScalarAdapters,
          value.auth_Session)
    }
  }
}

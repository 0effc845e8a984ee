/*
 * Converts an Auth_Session to and from JSON. id and userId are required strings. expiresAt is an
 * optional time, read and written through the adapter that customScalarAdapters holds for
 * Core_DateTime. Fields are written in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object Auth_SessionImpl_ResponseAdapter {
  object Auth_Session : a_2<com.dravono.apps.android.coreapi.fragment.Auth_Session> {
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "expiresAt")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Auth_Session {
      var _id: String? = null
      var _userId: String? = null
      var _expiresAt: ZonedDateTime? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _userId = b_2.a.fromJson(reader, customScalarAdapters)
          // expiresAt is nullable and is not checked at the end, so a session whose JSON has no
          // expiry gets a null one.
          2 -> _expiresAt = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"s1","userId":"u1"} this gives Auth_Session("s1", "u1", null); if id or userId
      // is absent, missingField throws for that name instead.
      return com.dravono.apps.android.coreapi.fragment.Auth_Session(
        id = _id ?: missingField(reader, "id"),
        userId = _userId ?: missingField(reader, "userId"),
        expiresAt = _expiresAt
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Auth_Session
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("userId")
      b_2.a.toJson(writer, customScalarAdapters, value.userId)

      writer.c("expiresAt")
      // Uses the same Core_DateTime lookup as fromJson, so the written time goes through the same
      // adapter that reads it.
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.expiresAt)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Auth_Session?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

/*
 * Reads and writes ExternalUser with a seven-name loop. Only id and displayName are required; the
 * five other strings stay null when absent. toJson writes all seven names in RESPONSE_NAMES order
 * for every field, null or not. The nullable overload skips an absent fragment.
 */
package com.dravono.apps.android.chatapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExternalUserImpl_ResponseAdapter {
  object ExternalUser : a_2<com.dravono.apps.android.chatapi.fragment.ExternalUser> {
    /**
     * Branch indices follow this list: id is 0 and displayName is 6, with the five optional
     * strings between them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "jobTitle", "organization", "pictureUrl", "displayName")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.chatapi.fragment.ExternalUser {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _pictureUrl: String? = null
      var _displayName: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Indices 0 and 6 use b_2.a and the five between them use b_2.i. This matches the split
          // between required and nullable fields in ExternalUser.
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _firstName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _lastName = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _pictureUrl = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> _displayName = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing fields are reported in argument order, so a payload lacking both id and
      // displayName fails on id. An empty object also yields missingField for id.
      return com.dravono.apps.android.chatapi.fragment.ExternalUser(
        id = _id ?: missingField(reader, "id"),
        firstName = _firstName,
        lastName = _lastName,
        jobTitle = _jobTitle,
        organization = _organization,
        pictureUrl = _pictureUrl,
        displayName = _displayName ?: missingField(reader, "displayName")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalUser
    ) {
      // Written in RESPONSE_NAMES order, from id to displayName, each through the same adapter
      // that reads it.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("firstName")
      b_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.i.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("jobTitle")
      b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

      writer.c("pictureUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.pictureUrl)

      writer.c("displayName")
      b_2.a.toJson(writer, customScalarAdapters, value.displayName)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.chatapi.fragment.ExternalUser?
    ) {
      // Null returns at once; otherwise the call resolves to the non-null overload by smart cast.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}

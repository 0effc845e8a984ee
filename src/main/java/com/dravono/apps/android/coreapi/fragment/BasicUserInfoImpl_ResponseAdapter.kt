/*
 * Converts between a reader/writer stream and the BasicUserInfo fragment, including its nested
 * UserInfo value. BasicUserInfo.fromJson walks the incoming fields by index into RESPONSE_NAMES
 * and hands the userInfo field to the UserInfo object below through b_2.c. It then rejects any
 * result that lacks id or userInfo. UserInfo reads only __typename itself, then passes the same
 * reader on to UserInfoImpl_ResponseAdapter after calling B(). Both toJson methods write fields in
 * the order RESPONSE_NAMES lists them.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicUserInfoImpl_ResponseAdapter {
  object BasicUserInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicUserInfo> {
    /**
     * Position in this list is the index the when in fromJson switches on, so reordering it
     * without reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "jobTitle",
      "organization",
      "photoUrl",
      "photoThumbnail",
      "userInfo"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicUserInfo {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var photoThumbnail: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo? = null
      // Each pass stores one field chosen by the returned index, and any result outside 0..7 ends
      // the loop. A repeated name overwrites the earlier value, and fields never seen stay null,
      // so a payload with only id and userInfo yields a value whose other six fields are null.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> firstName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> lastName = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> organization = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> photoThumbnail = b_2.i.fromJson(reader, customScalarAdapters)
          // userInfo is read through b_2.c wrapping the UserInfo object below, with true as the
          // second argument, rather than through a plain field adapter.
          7 -> userInfo =
              b_2.c(UserInfo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Apollo's missingField returns Nothing, so past these two checks the compiler treats id and
      // userInfo as non-null for the constructor call.
      if (id == null) {
        missingField(reader, "id")
      }
      if (userInfo == null) {
        missingField(reader, "userInfo")
      }
      return com.dravono.apps.android.coreapi.fragment.BasicUserInfo(
          id = id,
          firstName = firstName,
          lastName = lastName,
          jobTitle = jobTitle,
          organization = organization,
          photoUrl = photoUrl,
          photoThumbnail = photoThumbnail,
          userInfo = userInfo
        )
    }

    /**
     * Writes each field name followed by its value in RESPONSE_NAMES order, passing nullable
     * values straight to their adapters.
     */
    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
    ) {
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

      writer.c("photoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.c("photoThumbnail")
      b_2.i.toJson(writer, customScalarAdapters, value.photoThumbnail)

      // Uses the same b_2.c(UserInfo, true) wrapping as fromJson, so userInfo is read and written
      // the same way.
      writer.c("userInfo")
      b_2.c(UserInfo,
          true).toJson(writer, customScalarAdapters, value.userInfo)
    }
  }

  /**
   * Adapter for the nested userInfo value; it owns only __typename and leaves the rest to
   * UserInfoImpl_ResponseAdapter.
   */
  object UserInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo {
      var __typename: String? = null
      // Only index 0 is handled, and any other result stops the loop.
      while(true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // B() runs before the nested adapter reads, and the nested read runs before the __typename
      // check, so a missing __typename is reported only after UserInfoImpl_ResponseAdapter has
      // run.
      reader.B()
      val userInfo =
          UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo(
          __typename = __typename,
          userInfo = userInfo
        )
    }

    public override
        fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // No field name is written before this call, so the nested adapter's output follows
      // __typename directly.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}

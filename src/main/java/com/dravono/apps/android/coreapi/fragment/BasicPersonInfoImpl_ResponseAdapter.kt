/*
 * Reads and writes a person's basic profile: six optional strings and a required user-info part.
 * fromJson fills locals by index from a seven-name list and builds the result once the loop ends.
 * PersonUserInfo then reads its own __typename, calls reader.B() and hands the reader to the
 * UserInfo fragment adapter. toJson passes every key to writer.c in list order, including those
 * whose value is null.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicPersonInfoImpl_ResponseAdapter {
  object BasicPersonInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo> {
    /**
     * Indices 0 to 5 are the six optional strings and index 6 is personUserInfo. The when branches
     * depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("personFirstName", "personLastName", "jobTitle", "organization", "personPhotoUrl", "photoThumbnail", "personUserInfo")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicPersonInfo {
      var _personFirstName: String? = null
      var _personLastName: String? = null
      var _jobTitle: String? = null
      var _organization: String? = null
      var _personPhotoUrl: String? = null
      var _photoThumbnail: String? = null
      var _personUserInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The six optional strings all use b_2.i, while __typename in PersonUserInfo uses b_2.a.
          // toJson uses the same pairing, so reads and writes must stay matched.
          0 -> _personFirstName = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> _personLastName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> _jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _organization = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _personPhotoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> _photoThumbnail = b_2.i.fromJson(reader, customScalarAdapters)
          // personUserInfo is the only one of the seven fields that is required.
          6 -> _personUserInfo = b_2.c(PersonUserInfo, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an object holding only personUserInfo gives six null strings. An object
      // holding all six strings but no personUserInfo makes missingField throw.
      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo(
        personFirstName = _personFirstName,
        personLastName = _personLastName,
        jobTitle = _jobTitle,
        organization = _organization,
        personPhotoUrl = _personPhotoUrl,
        photoThumbnail = _photoThumbnail,
        personUserInfo = _personUserInfo ?: missingField(reader, "personUserInfo")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
    ) {
      // writer.c receives all seven keys on every call, even when their values are null.
      writer.c("personFirstName")
      b_2.i.toJson(writer, customScalarAdapters, value.personFirstName)

      writer.c("personLastName")
      b_2.i.toJson(writer, customScalarAdapters, value.personLastName)

      writer.c("jobTitle")
      b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

      writer.c("personPhotoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.personPhotoUrl)

      writer.c("photoThumbnail")
      b_2.i.toJson(writer, customScalarAdapters, value.photoThumbnail)

      writer.c("personUserInfo")
      b_2.c(PersonUserInfo, true).toJson(writer, customScalarAdapters, value.personUserInfo)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  object PersonUserInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo {
      var ___typename: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reader.B() comes after the typename loop and before the UserInfo fragment read, which
      // fills userInfo from the same object.
      reader.B()
      val _userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userInfo = _userInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo.PersonUserInfo
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // UserInfo is written after __typename without a key of its own.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}

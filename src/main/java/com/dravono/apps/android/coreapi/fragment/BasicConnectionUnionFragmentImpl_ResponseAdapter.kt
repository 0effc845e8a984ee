/*
 * Converts a BasicConnectionUnionFragment to and from JSON. Only __typename is required at the top
 * level; the person fields, note, rating and isScanned stay null when absent. The nested userInfo
 * object goes to the UserInfo adapter, which reads its __typename, rewinds, and reads the UserInfo
 * fragment from the same object every time, so that fragment is never null once userInfo is
 * present. Writing emits all ten names in RESPONSE_NAMES order, with the fragment's fields placed
 * directly inside the userInfo object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object BasicConnectionUnionFragmentImpl_ResponseAdapter {
  object BasicConnectionUnionFragment : a_2<com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment> {
    /**
     * There are ten names, and the branches 0 to 9 in fromJson follow this order, with 6 for
     * userInfo.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "firstName", "lastName", "jobTitle", "organization",
        "photoUrl", "userInfo", "note", "rating", "isScanned")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment {
      var ___typename: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment.UserInfo? = null
      var note: String? = null
      var rating: Double? = null
      var isScanned: Boolean? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> firstName = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> lastName = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> organization = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          // userInfo is optional at this level. The flag is true, as it is for every nested read
          // here whose adapter reads its object again.
          6 -> userInfo = b_2.b(b_2.c(UserInfo, true)).fromJson(reader, customScalarAdapters)
          7 -> note = b_2.i.fromJson(reader, customScalarAdapters)
          8 -> rating = b_2.j.fromJson(reader, customScalarAdapters)
          9 -> isScanned = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"__typename":"T","rating":4.5} this gives a connection with rating 4.5 and every
      // other optional field null; without __typename, missingField throws.
      return com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        firstName = firstName,
        lastName = lastName,
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo,
        note = note,
        rating = rating,
        isScanned = isScanned
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment
    ) {
      // Keys follow RESPONSE_NAMES order, and each one is written even when its value is null;
      // userInfo is written with the same flag as its read.
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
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
      writer.c("userInfo")
      b_2.b(b_2.c(UserInfo, true)).toJson(writer, customScalarAdapters, value.userInfo)
      writer.c("note")
      b_2.i.toJson(writer, customScalarAdapters, value.note)
      writer.c("rating")
      b_2.j.toJson(writer, customScalarAdapters, value.rating)
      writer.c("isScanned")
      b_2.l.toJson(writer, customScalarAdapters, value.isScanned)
    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment?
    ) {
      // The smart-cast call resolves to the override above, so a null value writes no keys.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the userInfo object: __typename plus the UserInfo fragment read from the same
   * object. Unlike BaseEventPerson's Address, the fragment is read with no type check.
   */
  object UserInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment.UserInfo {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // B() rewinds to the start of the userInfo object, so the fragment adapter reads the whole
      // object, including fields that came before or after __typename.
      reader.B()
      val userInfo = UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)
      // A missing __typename still throws here, after the fragment has already been read.
      return com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment.UserInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicConnectionUnionFragment.UserInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same object with no key of their own, which
      // matches the rewind read in fromJson.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters, value.userInfo)
    }
  }
}

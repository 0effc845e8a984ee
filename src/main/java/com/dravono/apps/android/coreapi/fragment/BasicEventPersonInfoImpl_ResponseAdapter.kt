/*
 * Converts BasicEventPersonInfo and its nested objects between JSON and Kotlin data classes, with
 * one adapter object per type. Each fromJson loops on reader.H2 against that adapter's
 * RESPONSE_NAMES and keeps every match in a local var. It builds the result only after the loop
 * breaks, and each toJson writes the same keys in the same order. The outer adapter passes the
 * userInfo, type, aggregation and community values to the nested adapters below. UserInfo and
 * Aggregation read __typename first, then call reader.B() and hand the same reader to a separate
 * fragment adapter, so those two read their object twice.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BasicEventPersonInfoImpl_ResponseAdapter {
  object BasicEventPersonInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo> {
    /**
     * Each name's position is the number its when branch expects. For example, "userInfo" sits at
     * index 7, so H2 returning 7 fills userInfo. Adding or reordering a name means renumbering the
     * branches, and toJson writes keys in this same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName", "jobTitle",
        "organization", "photoUrl", "userInfo", "type", "aggregation", "community")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo {
      // Every slot starts null so that absent keys stay distinguishable from read ones. A key seen
      // twice is simply reassigned, so the last value read wins.
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var jobTitle: String? = null
      var organization: String? = null
      var photoUrl: String? = null
      var userInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo? = null
      var type: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type? = null
      var aggregation: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation? = null
      var community: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community? = null

      while (true) {
        // Any number outside 0 to 10 reaches else and ends the loop, so the object is built only
        // after that point.
        when (reader.H2(RESPONSE_NAMES)) {
          // id, firstName and lastName go through b_2.a, while userId, jobTitle, organization and
          // photoUrl go through b_2.i. The b_2.a group is exactly the set of string fields checked
          // with missingField below.
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> userId = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> firstName = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> lastName = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> jobTitle = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> organization = b_2.i.fromJson(reader, customScalarAdapters)
          6 -> photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          // The second argument to b_2.c is true only for UserInfo and Aggregation, the two nested
          // adapters that re-read their object through reader.B().
          7 -> userInfo = b_2.b(b_2.c(UserInfo, true)).fromJson(reader, customScalarAdapters)
          8 -> type = b_2.b(b_2.c(Type, false)).fromJson(reader, customScalarAdapters)
          9 -> aggregation = b_2.b(b_2.c(Aggregation, true)).fromJson(reader, customScalarAdapters)
          // community alone skips the outer b_2.b wrapper, and it is also the only object field
          // required below.
          10 -> community = b_2.c(Community, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, firstName, lastName and community are required. If one is still null, missingField is
      // called with the reader and that field's name. Every other field stays null when absent.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo(
        id = id ?: missingField(reader, "id"),
        userId = userId,
        firstName = firstName ?: missingField(reader, "firstName"),
        lastName = lastName ?: missingField(reader, "lastName"),
        jobTitle = jobTitle,
        organization = organization,
        photoUrl = photoUrl,
        userInfo = userInfo,
        type = type,
        aggregation = aggregation,
        community = community ?: missingField(reader, "community")
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, each through the same adapter expression
     * fromJson uses for that field. Null optional fields are still passed on, not skipped.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("userId")
      b_2.i.toJson(writer, customScalarAdapters, value.userId)

      writer.c("firstName")
      b_2.a.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.a.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("jobTitle")
      b_2.i.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)

      writer.c("photoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.c("userInfo")
      b_2.b(b_2.c(UserInfo, true)).toJson(writer, customScalarAdapters, value.userInfo)

      writer.c("type")
      b_2.b(b_2.c(Type, false)).toJson(writer, customScalarAdapters, value.type)

      writer.c("aggregation")
      b_2.b(b_2.c(Aggregation, true)).toJson(writer, customScalarAdapters, value.aggregation)

      writer.c("community")
      b_2.c(Community, false).toJson(writer, customScalarAdapters, value.community)
    }
  }

  /**
   * Keeps the object's __typename here, while its remaining fields are parsed by
   * UserInfoImpl_ResponseAdapter.UserInfo and stored as userInfo.
   */
  object UserInfo : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo {
      var __typename: String? = null
      // Only __typename is matched, and the first other number from H2 ends the loop before the
      // fragment adapter runs.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the whole object again for the fragment's own fields
      reader.B()
      val userInfo =
          UserInfoImpl_ResponseAdapter.UserInfo.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment adapter has returned, so a missing
      // __typename surfaces after the second read finishes.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        userInfo = userInfo
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.UserInfo,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)


      // No writer.c call comes before this, so the fragment's output follows __typename directly
      // rather than under a separate name.
      UserInfoImpl_ResponseAdapter.UserInfo.toJson(writer, customScalarAdapters,
          value.userInfo)
    }
  }

  object Type : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type {
      var value: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> value = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // value is required. A missing value goes to missingField with the name "value".
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type(
        value = value ?: missingField(reader, "value")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Type,
    ) {
      writer.c("value")
      b_2.a.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Uses the same two-pass pattern as UserInfo, keeping __typename here and taking the remaining
   * fields from AggregationImpl_ResponseAdapter.Aggregation.
   */
  object Aggregation : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the whole object again for the fragment's own fields
      reader.B()
      val aggregation =
          AggregationImpl_ResponseAdapter.Aggregation.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation(
        __typename = __typename ?: missingField(reader, "__typename"),
        aggregation = aggregation
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Aggregation,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)


      // As with UserInfo, the fragment writes right after __typename without a name of its own.
      AggregationImpl_ResponseAdapter.Aggregation.toJson(writer, customScalarAdapters,
          value.aggregation)
    }
  }

  object Community : a_2<com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community {
      var id: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Community needs only id. Any other key ends the loop, and a missing id goes to missingField.
      return com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo.Community,
    ) {
      // Writes only id, the single name fromJson reads.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

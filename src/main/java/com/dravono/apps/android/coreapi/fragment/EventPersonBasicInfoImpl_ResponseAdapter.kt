/*
 * Converts between a JSON object and EventPersonBasicInfo in both directions. fromJson reads
 * fields in any order into nullable locals and stops at the first index outside the six
 * RESPONSE_NAMES positions. It then checks the three required fields before building the object.
 * toJson writes all six fields back in the fixed RESPONSE_NAMES order. Both directions must stay
 * in step with RESPONSE_NAMES and the data class constructor.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventPersonBasicInfoImpl_ResponseAdapter {
  object EventPersonBasicInfo: a_2<com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo> {
    /**
     * Positions in this list are the numbers matched in fromJson's when, so reordering it must be
     * mirrored there; for example "photoUrl" is index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "userId", "firstName", "lastName",
        "photoUrl", "organization")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo {
      var id: String? = null
      var userId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var photoUrl: String? = null
      var organization: String? = null
      loop@ while (true) {
        // A field never seen stays null, and a repeated name overwrites the earlier value, so the
        // last occurrence wins.
        when (reader.H2(RESPONSE_NAMES)) {
          // The non-null fields use b_2.a and the nullable ones use b_2.i, matching the
          // nullability of the data class.
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> userId = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> firstName = b_2.a.fromJson(reader, customScalarAdapters)
          3 -> lastName = b_2.a.fromJson(reader, customScalarAdapters)
          4 -> photoUrl = b_2.i.fromJson(reader, customScalarAdapters)
          5 -> organization = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField returns Nothing, so after these checks id, firstName and lastName are
      // smart-cast to non-null String for the constructor.
      if (id == null) {
        missingField(reader, "id")
      }

      if (firstName == null) {
        missingField(reader, "firstName")
      }

      if (lastName == null) {
        missingField(reader, "lastName")
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo(
        id = id,
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        photoUrl = photoUrl,
        organization = organization
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonBasicInfo
    ) {
      // Every key is written unconditionally, including those whose optional value is null.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("userId")
      b_2.i.toJson(writer, customScalarAdapters, value.userId)

      writer.c("firstName")
      b_2.a.toJson(writer, customScalarAdapters, value.firstName)

      writer.c("lastName")
      b_2.a.toJson(writer, customScalarAdapters, value.lastName)

      writer.c("photoUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.photoUrl)

      writer.c("organization")
      b_2.i.toJson(writer, customScalarAdapters, value.organization)
    }
  }
}

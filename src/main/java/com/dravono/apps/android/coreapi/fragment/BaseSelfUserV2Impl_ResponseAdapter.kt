/*
 * Converts BaseSelfUserV2 fragment JSON to the data class and back. fromJson collects the five
 * fields in any order, then requires only id and androidIntercomIdentityHash. firstName, lastName
 * and hidePresenceStatus become null when they are absent or null. toJson writes all five in
 * RESPONSE_NAMES order, null values included, without the enclosing braces.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BaseSelfUserV2Impl_ResponseAdapter {
  object BaseSelfUserV2 : Adapter<com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2> {
    /**
     * Positions in this list are the branch numbers in fromJson below, so the two must change
     * together.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "firstName",
      "lastName",
      "hidePresenceStatus",
      "androidIntercomIdentityHash"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2 {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var hidePresenceStatus: Boolean? = null
      var androidIntercomIdentityHash: String? = null

      // Reads keys until selectName gives a result outside 0 to 4; a repeated key overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> hidePresenceStatus = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> androidIntercomIdentityHash = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, JSON with id and both names but no androidIntercomIdentityHash fails in
      // missingField, while a missing hidePresenceStatus just yields null.
      return com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2(
        id = id ?: missingField(reader, "id"),
        firstName = firstName,
        lastName = lastName,
        hidePresenceStatus = hidePresenceStatus,
        androidIntercomIdentityHash = androidIntercomIdentityHash ?: missingField(reader, "androidIntercomIdentityHash")
      )
    }

    /**
     * Null values of the nullable fields are written as JSON null rather than skipped, so the
     * output always holds all five keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.BaseSelfUserV2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.lastName)
      writer.name("hidePresenceStatus")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, `value`.hidePresenceStatus)
      writer.name("androidIntercomIdentityHash")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.androidIntercomIdentityHash)
    }
  }
}

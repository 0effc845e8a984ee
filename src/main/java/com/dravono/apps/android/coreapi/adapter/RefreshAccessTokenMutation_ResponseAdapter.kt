/*
 * Converts the access-token refresh mutation's JSON response to and from
 * RefreshAccessTokenMutation.Data. fromJson reads the single "accessToken" string and fails if it
 * is absent, and toJson writes it back under the same name.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import json.JsonReader
import json.JsonWriter

public object RefreshAccessTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshAccessTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("accessToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshAccessTokenMutation.Data {
      var accessToken: String? = null

      // Each pass asks selectName for the next name. Index 0 fills accessToken, and any other
      // result ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField does not return, so after this check accessToken is known to be non-null and
      // can be passed to the constructor.
      if (accessToken == null) {
        missingField(reader, "accessToken")
      }
      return RefreshAccessTokenMutation.Data(
        accessToken = accessToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RefreshAccessTokenMutation.Data,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    }
  }
}

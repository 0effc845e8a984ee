/*
 * Converts PageInfo values to and from JSON. Unlike PageInfoBis, only totalEdges is required here:
 * nextCursor and both page flags may be absent and stay null. fromJson collects keys in any order
 * until an index outside the list comes back. toJson writes all four names in list order, nulls
 * included.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PageInfoImpl_ResponseAdapter {
  object PageInfo : a_2<com.dravono.apps.android.coreapi.fragment.PageInfo> {
    /**
     * Each index here must match the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "totalEdges",
      "nextCursor",
      "hasNextPage",
      "hasPreviousPage"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.PageInfo {
      var totalEdges: Int? = null
      var nextCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      // A repeated key overwrites the earlier value; any unmatched index ends reading.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> totalEdges = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> nextCursor = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = b_2.l.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = b_2.l.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only totalEdges is enforced; since missingField never returns, totalEdges is non-null when
      // the value is built below.
      if (totalEdges == null) {
        missingField(reader, "totalEdges")
      }
      return com.dravono.apps.android.coreapi.fragment.PageInfo(
        totalEdges = totalEdges,
        nextCursor = nextCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PageInfo
    ) {
      // Each name is written even when its value is null, in RESPONSE_NAMES order.
      writer.c("totalEdges")
      b_2.b.toJson(writer, customScalarAdapters, value.totalEdges)

      writer.c("nextCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.nextCursor)

      writer.c("hasNextPage")
      b_2.l.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.c("hasPreviousPage")
      b_2.l.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}

/*
 * Converts PageInfoBis values to and from JSON. fromJson fills four locals in whatever order the
 * keys arrive and stops at the first index outside the four names. It rejects the response if
 * either page flag is missing, while the two cursors may be absent and stay null. toJson writes
 * all four names back in list order.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object PageInfoBisImpl_ResponseAdapter {
  object PageInfoBis : a_2<com.dravono.apps.android.coreapi.fragment.PageInfoBis> {
    /**
     * Each index here must match the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasNextPage",
      "hasPreviousPage"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        com.dravono.apps.android.coreapi.fragment.PageInfoBis {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      // A repeated key overwrites the earlier value; there is no check for duplicates.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> startCursor = b_2.i.fromJson(reader, customScalarAdapters)
          1 -> endCursor = b_2.i.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = b_2.f.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, so both flags are non-null from here on; the cursors are never
      // checked, so a response with only the two flags still parses.
      if (hasNextPage == null) {
        missingField(reader, "hasNextPage")
      }
      if (hasPreviousPage == null) {
        missingField(reader, "hasPreviousPage")
      }
      return com.dravono.apps.android.coreapi.fragment.PageInfoBis(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.PageInfoBis
    ) {
      // Every name is written, cursors included even when they are null, in the same order as
      // RESPONSE_NAMES.
      writer.c("startCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.startCursor)

      writer.c("endCursor")
      b_2.i.toJson(writer, customScalarAdapters, value.endCursor)

      writer.c("hasNextPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.c("hasPreviousPage")
      b_2.f.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}

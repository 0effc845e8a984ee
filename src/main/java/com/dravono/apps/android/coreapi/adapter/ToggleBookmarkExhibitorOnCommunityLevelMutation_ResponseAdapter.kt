/*
 * Converts the response of the community-level exhibitor bookmark toggle between JSON and objects
 * in two levels. Data requires an exhibitor, and Exhibitor requires id but leaves
 * isBookmarkedOnCommunityLevel optional. Each fromJson keeps reading while H2 returns an index
 * that its when handles. It then checks the required fields, passing a missing name to
 * missingField before throwing k_2. Each toJson writes names and values in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

import m60.k_2

object ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter {
  object Data : a_2<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "exhibitor"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkExhibitorOnCommunityLevelMutation.Data {
      var exhibitor: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> exhibitor = b_2.d(Exhibitor, false, 1, null).fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        // "exhibitor" is required. If the loop ends without it, missingField receives the name and k_2
        // is thrown.
        return ToggleBookmarkExhibitorOnCommunityLevelMutation.Data(
          exhibitor = exhibitor ?: run {
            missingField(reader, "exhibitor")
            throw k_2()
          }
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Data
    ) {
      writer.c("exhibitor")
      b_2.d(Exhibitor, false, 1, null).toJson(writer, customScalarAdapters, value.exhibitor)
    }
  }

  /**
   * For {"id": "e1"} the loop fills only id, so Exhibitor(id = "e1", isBookmarkedOnCommunityLevel
   * = null) is built. Without "id", missingField gets "id" and k_2 is thrown.
   */
  object Exhibitor : a_2<ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isBookmarkedOnCommunityLevel"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor {
      var id: String? = null
      // Stays null when the flag is absent and is not turned into false before it reaches the
      // constructor.
      var isBookmarkedOnCommunityLevel: Boolean? = null
      while (true) {

            when (reader.H2(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                1 -> isBookmarkedOnCommunityLevel = b_2.l.fromJson(reader, customScalarAdapters)
            else -> break
          }

      }
        return ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor(
          id = id ?: run {
            missingField(reader, "id")
            throw k_2()
          },
          isBookmarkedOnCommunityLevel = isBookmarkedOnCommunityLevel
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      // The flag's name is written even when its value is null.
      writer.c("isBookmarkedOnCommunityLevel")
      b_2.l.toJson(writer, customScalarAdapters,
          value.isBookmarkedOnCommunityLevel)
    }
  }
}

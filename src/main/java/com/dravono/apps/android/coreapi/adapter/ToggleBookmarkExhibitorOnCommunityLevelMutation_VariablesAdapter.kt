/*
 * Writes exhibitorId, the only variable written here: its name through writer.c, then its value
 * through b_2.a.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation

import graphql.types.b_2
import graphql.types.c0_2

object ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: ToggleBookmarkExhibitorOnCommunityLevelMutation,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("exhibitorId")
    b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
  }
}

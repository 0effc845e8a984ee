/*
 * Writes the slug query's only variable, communityId, on every call with no presence check. It
 * uses the same b_2.a adapter that reads strings elsewhere.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.CommunitySlugQuery

import graphql.types.b_2
import graphql.types.c0_2

object CommunitySlugQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: CommunitySlugQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)
  }
}

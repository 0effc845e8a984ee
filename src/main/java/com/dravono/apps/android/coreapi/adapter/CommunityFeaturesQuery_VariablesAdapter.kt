/*
 * Writes this query's variables, communityId and then addOnFeatureKeys, each name first and then
 * its value. Both are always written, with no check for absence.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.CommunityFeaturesQuery
import graphql.types.b_2
import graphql.types.c0_2

public object CommunityFeaturesQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: g_2,
    `value`: CommunityFeaturesQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean,
  ) {
    writer.c("communityId")
    b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    writer.c("addOnFeatureKeys")
    b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.addOnFeatureKeys)
  }
}

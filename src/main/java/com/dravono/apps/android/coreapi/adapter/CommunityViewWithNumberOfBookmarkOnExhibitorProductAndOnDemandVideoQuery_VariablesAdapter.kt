/*
 * Writes the variables for the community query as one JSON string field named "communityId", which
 * is taken from the query instance.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery

object CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("communityId")
      // Only this one variable is written, so the caller must already have opened the enclosing
      // JSON object.
      StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    }
}

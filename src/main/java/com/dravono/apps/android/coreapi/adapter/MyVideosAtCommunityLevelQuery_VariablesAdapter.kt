/*
 * Writes the variables of MyVideosAtCommunityLevelQuery as JSON fields: filter and communityId
 * every time, and after only when its Optional is Present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyVideosAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_CommunityPlanningFilterInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object MyVideosAtCommunityLevelQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MyVideosAtCommunityLevelQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("filter")
        // filter is written with no nullable wrapper, so the query always sends a filter object.
        Adapters.obj(Core_CommunityPlanningFilterInput_InputAdapter).toJson(writer, customScalarAdapters, value.filter)
        writer.name("communityId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
        // An Absent after writes no key at all, while Present(null) writes "after": null through
        // NullableStringAdapter.
        if (value.after is Optional.Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
        }
    }
}

/*
 * Writes the two variables of ExhibitorAtCommunityLevelQuery, exhibitorId and then communityId.
 * Each is written as a name via writer.c followed by its value through b_2.a.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery

import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorAtCommunityLevelQuery_VariablesAdapter {
    fun serializeVariables(writer: g_2, value: ExhibitorAtCommunityLevelQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
        writer.c("exhibitorId")
        b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
        writer.c("communityId")
        b_2.a.toJson(writer, customScalarAdapters, value.communityId)
    }
}

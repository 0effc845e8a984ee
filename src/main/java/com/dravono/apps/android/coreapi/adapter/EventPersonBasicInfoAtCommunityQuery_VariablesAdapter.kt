/*
 * Writes the community query's variables as one name and value pair, communityId, encoded with the
 * string adapter; it does not open or close an enclosing JSON object.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtCommunityQuery

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object EventPersonBasicInfoAtCommunityQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: EventPersonBasicInfoAtCommunityQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("communityId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}

/*
 * Writes the PublicChannelsQuery variables: asUserId on every call, and filters only when
 * value.filters is a v0.c_2, so otherwise no filters entry appears at all.
 */
package com.dravono.apps.android.chatapi.adapter

import cc.g_2

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.chatapi.type.adapter.PublicChannelFilterInput_InputAdapter

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object PublicChannelsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: PublicChannelsQuery,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    writer.c("asUserId")
    b_2.a.toJson(writer, customScalarAdapters, value.asUserId)
    // This type check is the only gate; for any other filters value both the name and the value
    // are skipped.
    if (value.filters is v0.c_2) {
      writer.c("filters")
      b_2.e(b_2.b(b_2.d(PublicChannelFilterInput_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filters)
    }
  }
}

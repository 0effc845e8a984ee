/*
 * Writes the single-community query's id and slug variables, each one only when its value is a
 * v0.c_2. So the output can hold either key, both keys or neither.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2

import com.dravono.apps.android.coreapi.CommunityQuery

import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object CommunityQuery_VariablesAdapter {
  fun serializeVariables(writer: g_2, value: CommunityQuery, customScalarAdapters: c0_2, withDefaultValues: Boolean) {
    if (value.id is v0.c_2) {
      writer.c("id")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.slug is v0.c_2) {
      writer.c("slug")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.slug)
    }
  }
}

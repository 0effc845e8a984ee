/*
 * Writes the one CreateOCRContactMutation variable, imageUrl, as a non-null string field into a
 * JSON object the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.CreateOCRContactMutation

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object CreateOCRContactMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateOCRContactMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("imageUrl")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
  }
}

/*
 * Writes the single input variable of CreateUploadUrlMutation as a nested JSON object under the
 * key input, by handing value.input to Core_CreateUploadUrlInput_InputAdapter wrapped in
 * Adapters.obj.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter

import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_CreateUploadUrlInput_InputAdapter

import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

object CreateUploadUrlMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateUploadUrlMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    Adapters.obj(Core_CreateUploadUrlInput_InputAdapter).toJson(writer, customScalarAdapters, value.input)
  }
}

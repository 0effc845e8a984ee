/*
 * Writes the mutation's variables, which are only "paymentUrlInput", with its value serialized by
 * the input type's own adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonWriter2
import com.dravono.apps.android.coreapi.GetRegistrationPaymentUrlMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_GetRegistrationPaymentUrlInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

public object GetRegistrationPaymentUrlMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter2,
    `value`: GetRegistrationPaymentUrlMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("paymentUrlInput")
    // The input is passed as given, and nothing here checks or changes it.
    Adapters.obj(Core_GetRegistrationPaymentUrlInput_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.paymentUrlInput)
  }
}

/*
 * Wraps one GraphQL mutation that takes a Core_GetRegistrationPaymentUrlInput and asks the server
 * for a registration payment link. The client reads the id, document and name from the companion
 * constants. It writes the single variable through the variables adapter and parses the reply with
 * the response adapter into Data, whose payload holds a url, a list of errors, or both as null.
 * The aliases in the document text make the response keys match the Kotlin property names, so the
 * string and the data classes must change together.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.GetRegistrationPaymentUrlMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.GetRegistrationPaymentUrlMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.GetRegistrationPaymentUrlMutationSelections
import com.dravono.apps.android.coreapi.type.Core_GetRegistrationPaymentUrlInput
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Adapter
import graphql.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import json.JsonWriter

data class GetRegistrationPaymentUrlMutation(val paymentUrlInput: Core_GetRegistrationPaymentUrlInput) : com.dravono.apps.android.coreapi.type.Mutation<GetRegistrationPaymentUrlMutation.Data> {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Passes this instance so the adapter can read paymentUrlInput; withDefaultValues is forwarded
    // unchanged.
    GetRegistrationPaymentUrlMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> {
    return GetRegistrationPaymentUrlMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", type = Mutation.type)
    .selections(GetRegistrationPaymentUrlMutationSelections.__root)
    .build()
  }

  data class Data(val payload: Payload) : com.dravono.apps.android.coreapi.type.Mutation.Data

  /**
   * Both fields are nullable, so callers must check url and errors separately; nothing here
   * requires exactly one of them to be set.
   */
  data class Payload(
    val url: String?,
    val errors: List<Error>?,
  )

  data class Error(
    val __typename: String,
    val payloadError: PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "a543c34b9cc4f0b26a363163b257f09b793852fd9ddd21435666156b79f8e79f"

    /**
     * The ${'$'} form yields a literal dollar sign, so the text contains $paymentUrlInput as a
     * GraphQL variable rather than a Kotlin template; the alias url: paymentLink fills
     * Payload.url.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation GetRegistrationPaymentUrlMutation(${'$'}paymentUrlInput: Core_GetRegistrationPaymentUrlInput!) { payload: Core_getRegistrationPaymentUrl(input: ${'$'}paymentUrlInput) { url: paymentLink errors { __typename ...PayloadError } } }  fragment PayloadError on Core_PayloadError { code message }"

    const val OPERATION_NAME: String = "GetRegistrationPaymentUrlMutation"
  }
}

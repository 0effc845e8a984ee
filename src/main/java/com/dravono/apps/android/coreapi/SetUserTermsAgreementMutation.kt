/*
 * Describes the GraphQL mutation that records a user's terms agreement, for use with the Apollo
 * client. It takes a single input object as its only variable. serializeVariables and adapter()
 * hand the writing of that variable and the parsing of the reply to generated adapters, and
 * rootField() supplies the selection tree. The reply nests as Data, then Payload, which holds a
 * nullable user with a nullable agreement time and a nullable list of errors.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SetUserTermsAgreementMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.SetUserTermsAgreementMutationSelections
import com.dravono.apps.android.coreapi.type.Core_SetUserTermsAgreementV2Input
import com.dravono.apps.android.coreapi.type.Mutation
import java.time.ZonedDateTime

data class SetUserTermsAgreementMutation(
  val input: Core_SetUserTermsAgreementV2Input,
) : com.dravono.apps.android.coreapi.type.Mutation<SetUserTermsAgreementMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    SetUserTermsAgreementMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SetUserTermsAgreementMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Mutation.type).selections(selections = SetUserTermsAgreementMutationSelections.__root).build()

  /**
   * The alias payload in the document is the reply key, which is why this field carries that name
   * instead of Core_setUserTermsAgreementV2.
   */
  data class Data(
    val payload: Payload,
  ) : com.dravono.apps.android.coreapi.type.Mutation.Data

  /**
   * Both fields are nullable, and nothing in this class ties the presence of one to the absence of
   * the other.
   */
  data class Payload(
    val user: User?,
    val errors: List<Error>?,
  )

  data class User(
    val termsAgreedOn: ZonedDateTime?,
  )

  /**
   * Keeps the server's __typename, with the message held in onCore_PayloadError as selected by the
   * inline fragment on Core_PayloadError.
   */
  data class Error(
    val __typename: String,
    val onCore_PayloadError: OnCore_PayloadError,
  )

  data class OnCore_PayloadError(
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "8d583505e25f87864291a95712f00de2fa8635c5dd27708fe1db8143e49561ca"

    const val OPERATION_NAME: String = "SetUserTermsAgreement"

    /**
     * The selection reads user.termsAgreedOn and each error's __typename and message, matching the
     * classes above field for field.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetUserTermsAgreement(\$input: Core_SetUserTermsAgreementV2Input!) { payload: Core_setUserTermsAgreementV2(input: \$input) { user { termsAgreedOn } errors { __typename ... on Core_PayloadError { message } } } }"
  }
}

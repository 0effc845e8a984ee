/*
 * Wraps the GraphQL mutation that joins an event by its id and returns either the event's basic
 * info or payload errors. The client takes the query text, name and id from the companion
 * constants. It serializes eventId through the variables adapter and decodes the reply into Data
 * with the response adapter. The input object is written inline in the document around the single
 * eventId variable, so eventId is the only value the variables adapter has to write.
 */
package com.dravono.apps.android.coreapi

import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinOrganizationEventMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.android.coreapi.selections.JoinOrganizationEventMutationSelections
import com.dravono.apps.android.coreapi.type.Mutation
import com.apollographql.apollo.api.Adapter
import graphql.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import json.JsonWriter

data class JoinOrganizationEventMutation(val eventId: String) : com.dravono.apps.android.coreapi.type.Mutation<JoinOrganizationEventMutation.Data> {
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
    JoinOrganizationEventMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> {
    return JoinOrganizationEventMutation_ResponseAdapter.Data.obj()
  }

  /**
   * Builds the root selection tree under the name data, typed as Mutation, from the generated
   * selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", type = Mutation.type)
    .selections(JoinOrganizationEventMutationSelections.__root)
    .build()
  }

  data class Data(val payload: Payload) : com.dravono.apps.android.coreapi.type.Mutation.Data

  /**
   * Event and errors are both nullable and are checked independently; a reply may carry either,
   * both or neither.
   */
  data class Payload(
    val event: Event?,
    val errors: List<Error>?,
  )

  /**
   * __typename sits beside the fragment data because the document requests it next to the
   * ...EventBasicInfo spread.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo,
  )

  data class Error(
    val __typename: String,
    val payloadError: PayloadError,
  )

  companion object {
    const val OPERATION_ID: String = "2840272f36acbcd01e26c76e002ad72d2a2336c793f516a1bfadeb33f0477db3"

    /**
     * The document carries every fragment it spreads, including RegistrationSettings, which is
     * used only inside EventBasicInfo; removing it would leave that spread unresolved. Aliases
     * such as id: _id and isScanningBadgesAllowed: canScanBadge set the response keys.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation JoinOrganizationEventMutation(${'$'}eventId: ID!) { payload: Core_joinOrganizationEvent(input: { eventId: ${'$'}eventId } ) { event { __typename ...EventBasicInfo } errors { __typename ...PayloadError } } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment PayloadError on Core_PayloadError { code message }"

    const val OPERATION_NAME: String = "JoinOrganizationEventMutation"
  }
}

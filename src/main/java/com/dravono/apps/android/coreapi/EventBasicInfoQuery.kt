/*
 * Defines a GraphQL query that fetches one event by its id, together with the fields of the
 * EventBasicInfo fragment. The id property fills the $id variable in serializeVariables, and
 * document() supplies the query text. adapter() parses the response into Data, which holds an
 * Event carrying the fragment's fields. rootField() describes the same field tree, starting from
 * the Query type.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventBasicInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.selections.EventBasicInfoQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Operation
import com.apollographql.apollo.api.obj

@Suppress("LocalVariableName", "RemoveEmptyParenthesesFromLambdaCall", "RemoveRedundantQualifierName", "unused")
data class EventBasicInfoQuery(
  val id: String
) : Operation<EventBasicInfoQuery.Data> {
  /**
   * Reads the response's data object into Data through the generated response adapter.
   */
  override fun adapter(): Adapter<Data> = EventBasicInfoQuery_ResponseAdapter.Data
    .obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named "data" and typed as Query, and its children come from the generated
   * selections, so it must match the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(
      EventBasicInfoQuerySelections.__root
      )
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is passed through unchanged.
    EventBasicInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val event: Event
  ) : Operation.Data

  /**
   * __typename is selected next to the fragment spread in the document, so the concrete type
   * arrives with the fragment fields.
   */
  data class Event(
    val __typename: String,
    val eventBasicInfo: EventBasicInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "6d0036dd18fa40d47234f2d4d6d64bc44fa7133c7b6d9ac1003754e8e7044ffb"

    val OPERATION_DOCUMENT: String
      get() = "query EventBasicInfoQuery(\$id: ID!) { event: Core_event(_id: \$id) { __typename ...EventBasicInfo } }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }"

    const val OPERATION_NAME: String = "EventBasicInfoQuery"
  }
}

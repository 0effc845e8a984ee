/*
 * Defines a GraphQL query that lists the features of one event. The eventId property fills the
 * $eventId variable during serializeVariables. The response parses into Data, then Event, then an
 * optional list of Feature entries, each wrapping FeaturesFragment's code and status. Otherwise it
 * follows the same pattern as the other query here: document, id and name come from constants, and
 * rootField starts at Query.
 */
package com.dravono.apps.android.coreapi

import json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.EventFeaturesQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventFeaturesQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.FeaturesFragment
import com.dravono.apps.android.coreapi.selections.EventFeaturesQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.Adapter
import graphql.types.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Operation
import com.apollographql.apollo.api.obj

@Suppress("LocalVariableName", "RemoveEmptyParenthesesFromLambdaCall", "RemoveRedundantQualifierName", "unused")
data class EventFeaturesQuery(
  val eventId: String
) : Operation<EventFeaturesQuery.Data> {
  override fun adapter(): Adapter<Data> = EventFeaturesQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(
      EventFeaturesQuerySelections.__root
      )
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    EventFeaturesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val event: Event
  ) : Operation.Data

  /**
   * The document aliases _id to id. features is nullable, so a missing list (null) stays distinct
   * from an empty one.
   */
  data class Event(
    val id: String,
    val features: List<Feature>?
  )

  /**
   * Each list entry pairs the entry's __typename with the fragment's parsed fields.
   */
  data class Feature(
    val __typename: String,
    val featuresFragment: FeaturesFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "9b9753f2349b8aa5a8af9725eaad0bbca0536f516731f515ebbb18a68fb44a63"

    val OPERATION_DOCUMENT: String
      get() = "query EventFeaturesQuery(\$eventId: ID!) { event: Core_event(_id: \$eventId) { id: _id features { __typename ...FeaturesFragment } } }  fragment FeaturesFragment on Core_Feature { code status }"

    const val OPERATION_NAME: String = "EventFeaturesQuery"
  }
}

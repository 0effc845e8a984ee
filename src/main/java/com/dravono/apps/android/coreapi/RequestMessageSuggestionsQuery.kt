/*
 * Describes a GraphQL query that sends one input object and gets back a list of message
 * suggestions, each holding a single string value. The input property is serialized by the
 * variables adapter, and the response is parsed into Data and then Suggestion by the adapter from
 * adapter(). The document, name and id come from the companion constants.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.dravono.apps.android.coreapi.adapter.RequestMessageSuggestionsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.RequestMessageSuggestionsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.RequestMessageSuggestionsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_RequestMessageSuggestionsInput

/**
 * The single property is the $input variable, which is non-null because the document declares it
 * `Core_RequestMessageSuggestionsInput!`.
 */
public data class RequestMessageSuggestionsQuery(
  public val input: Core_RequestMessageSuggestionsInput,
) : Query<RequestMessageSuggestionsQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All writing of variables is delegated to the generated adapter, including how
    // withDefaultValues is handled.
    RequestMessageSuggestionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      RequestMessageSuggestionsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(RequestMessageSuggestionsQuerySelections.__root)
      .build()

  /**
   * suggestions follows the alias on Core_requestMessageSuggestions. The list and its elements are
   * non-null.
   */
  public data class Data(
    public val suggestions: List<Suggestion>,
  ) : Query.Data

  /**
   * Only the value field is selected, so this is the only data a suggestion carries.
   */
  public data class Suggestion(
    public val value: String,
  )

  public companion object {
    public const val OPERATION_NAME: String = "RequestMessageSuggestionsQuery"

    /**
     * `${'$'}` yields a literal $ in the GraphQL text.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query RequestMessageSuggestionsQuery(${'$'}input: Core_RequestMessageSuggestionsInput!) { suggestions: Core_requestMessageSuggestions(input: ${'$'}input) { value } }"

    public const val OPERATION_ID: String =
        "c35ec1d097b16b51fcab5c118821c22da690984a43b3250733f952a681fc537c"
  }
}

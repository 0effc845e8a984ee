/*
 * Defines a GraphQL query for one exhibitor in the context of one event, keyed by exhibitorId and
 * eventId. serializeVariables hands both properties to the generated variables adapter, and the
 * server runs the document text. adapter() reads the reply into Data, whose Exhibitor keeps
 * __typename and htmlDescription and nests the fields of the BasicEventExhibitorInfo fragment.
 */
package com.dravono.apps.android.coreapi

import cc.g_2
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BasicEventExhibitorQuerySelections
import com.dravono.apps.android.coreapi.type.Query
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.t_2
import graphql.types.y0_2

/**
 * As a data class, two instances with the same exhibitorId and eventId are equal and hash alike.
 */
data class BasicEventExhibitorQuery(
  val exhibitorId: String,
  val eventId: String
) : y0_2<BasicEventExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): t_2 = t_2.a_2("data", Query.type)
      .e(BasicEventExhibitorQuerySelections.__root)
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: c0_2,
    withDefaultValues: Boolean
  ) {
    // Passes this so the adapter reads both ids from the properties; withDefaultValues goes
    // through unchanged.
    BasicEventExhibitorQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): a_2<Data> = b_2.d(BasicEventExhibitorQuery_ResponseAdapter.Data, false)

  /**
   * exhibitor is nullable, so a null Core_exhibitor result can still be held in Data.
   */
  data class Data(
    val exhibitor: Exhibitor?
  ) : y0_2.a_2

  data class Exhibitor(
    val __typename: String,
    val htmlDescription: String?,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
  )

  companion object {
    const val OPERATION_ID: String =
        "31b7a456a0a5f37520175a2abac5093df6f07f9082dd7f215e9b4936cb84443e"

    /**
     * The ${'$'} template puts a literal dollar sign into the text. $eventId is used twice, as an
     * argument of Core_exhibitor and inside the fragment's withEvent field, so one variable drives
     * both. Every fragment reached from the spread (BasicExhibitorInfo, BasicExhibitorWithEvent,
     * Aggregation) is appended, because GraphQL rejects a spread whose fragment is not defined in
     * the document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BasicEventExhibitorQuery(${'$'}exhibitorId: ID!, ${'$'}eventId: ID!) { exhibitor: Core_exhibitor(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId) { __typename htmlDescription ...BasicEventExhibitorInfo } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name logoUrl type aggregation { __typename ...Aggregation } groupBy { name } banner { imageUrl } community { id slug } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name category } }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }"

    const val OPERATION_NAME: String = "BasicEventExhibitorQuery"
  }
}
